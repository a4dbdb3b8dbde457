package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Bridge: Compose's named colours as packed longs, and Color.copy(alpha), which Java can't reach
 * (Color is a value class).
 */
object Colors {
    @JvmField
    val BLACK: Long = ColorValue.black

    @JvmField
    val WHITE: Long = ColorValue.white

    @JvmField
    val TRANSPARENT: Long = ColorValue.transparent

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
