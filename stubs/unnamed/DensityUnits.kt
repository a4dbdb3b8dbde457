package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Bridge: Density's dp/px conversions, which Java can't call (Dp is a value class); dp as plain floats. */
object DensityUnits {
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic
    fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }
}
