package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Bridge: Compose's Color for Java, which sees a colour only as its packed long: the named
 * colours, copy(alpha), toArgb and the boxed form (as in a Triple or a composition local), whose
 * names Kotlin mangles.
 */
object ColorValue {
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
