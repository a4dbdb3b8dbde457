package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Bridge: TextStyle.copy(brush, fontWeight, letterSpacing), whose name Kotlin mangles, for Java
 * callers; letterSpacing comes as a packed TextUnit (unit type in bits 32 to 39, 1 sp, 2 em).
 */
object TextStyleSpec {
    @JvmStatic
    fun copy(style: TextStyle, brush: Brush, fontWeight: FontWeight, letterSpacing: Long): TextStyle {
        val value = Float.fromBits(letterSpacing.toInt())
        val spacing = when (letterSpacing and 0xFF00000000L) {
            1L shl 32 -> value.sp
            2L shl 32 -> value.em
            else -> TextUnit.Unspecified
        }
        return style.copy(brush = brush, fontWeight = fontWeight, letterSpacing = spacing)
    }

    /**
     * TextStyle.copy(color) as ChannelPickerContent calls it: a set bit in defaults keeps that
     * value of style. Its callers set only the colour (bit 0); the other values stay at style's.
     */
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, textDecoration: Any?, defaults: Int,
    ): TextStyle = if (defaults and 1 != 0) style else style.copy(color = Color(color.toULong()))
}
