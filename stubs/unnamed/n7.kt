// Bridge: card colours, border and elevation under the shrunk name AppUtils uses; the functions
// of SurfaceDefaults.kt build them.
@file:JvmName("n7")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable

fun f(width: Float, color: Long): BorderStroke = border(width, color)

@Composable
fun k(containerColor: Long): CardColors = colors(containerColor)

/** A card resting at one elevation: a card without a click uses only the default one. */
fun l(height: Float): CardElevation = elevation(height)
