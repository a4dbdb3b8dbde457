// Bridge: Material 3's card colours, a card elevation and a border stroke, whose names or
// constructors Java can't reach (Kotlin mangles them; CardElevation's constructor is internal).
@file:JvmName("SurfaceDefaults")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun colors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** One elevation for every state, as the animated value the caller passes. */
fun elevation(elevation: Float): CardElevation =
    CardElevation(elevation.dp, elevation.dp, elevation.dp, elevation.dp, elevation.dp, elevation.dp)

fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
