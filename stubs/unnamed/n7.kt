// Bridge: card colours, border and elevation under the shrunk name AppUtils uses (the library's
// Dp and Color overloads have mangled JVM names; CardElevation's constructor is internal).
@file:JvmName("n7")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun f(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

@Composable
fun k(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

/** A card resting at one elevation: a card without a click uses only the default one. */
fun l(elevation: Float): CardElevation =
    CardElevation(elevation.dp, elevation.dp, elevation.dp, elevation.dp, elevation.dp, elevation.dp)
