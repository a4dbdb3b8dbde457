package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Bridge: Compose's named colours as packed longs, and Color.copy(alpha), which Java can't reach
 * (Color is a value class).
 */
object Colors {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
