// Stand-in: the parts of Compose's text style that PlayerUtils.resolveDefaults reads and builds
// (Compose keeps the style's fields internal and most of their types value classes, out of Java's
// reach): the style, its span and paragraph halves and their field types, as plain values in
// Compose's own encodings (TextUnit and Color as packed longs, alignment and direction as ints),
// with Compose's defaults.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.LineBreak as ComposeLineBreak

// TextUnit's packing: the unit type above the float bits (1 is sp, 0 unspecified).
private const val UNSPECIFIED_UNIT = 0x7FC00000L

private fun sp(value: Float) = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)

class TextStyle(@JvmField val spanStyle: SpanStyle, @JvmField val paragraphStyle: ParagraphStyle, @JvmField val platformStyle: PlatformTextStyle?)

class SpanStyle(
    @JvmField val textForeground: TextForegroundStyle, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: FontStyle?, @JvmField val fontSynthesis: FontSynthesis?, @JvmField val fontFamily: FontFamily?,
    @JvmField val fontFeatureSettings: String?, @JvmField val letterSpacing: Long, @JvmField val baselineShift: BaselineShift?,
    @JvmField val textGeometricTransform: TextGeometricTransform?, @JvmField val localeList: LocaleList?, @JvmField val background: Long,
    @JvmField val textDecoration: TextDecoration?, @JvmField val shadow: Shadow?, @JvmField val platformStyle: PlatformSpanStyle?,
    @JvmField val drawStyle: DrawStyle?,
)

class ParagraphStyle(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long, @JvmField val textIndent: TextIndent?,
    @JvmField val platformStyle: PlatformParagraphStyle?, @JvmField val lineHeightStyle: LineHeightStyle?, @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int, @JvmField val textMotion: TextMotion?,
)

/** A text colour (16 is Color.Unspecified). */
open class TextForegroundStyle(@JvmField val color: Long)
object UnspecifiedForeground : TextForegroundStyle(16L)

object SpanStyleDefaults {
    @JvmField val defaultForeground = TextForegroundStyle(Color.Black.value.toLong())
    @JvmField val defaultFontSize = sp(14f)
    @JvmField val defaultLetterSpacing = sp(0f)
    @JvmField val defaultBackground = Color.Transparent.value.toLong()
}

object ParagraphDefaults {
    @JvmField val defaultLineHeight = UNSPECIFIED_UNIT
}

/**
 * Unlike Compose's FontWeight, which requires a weight from 1 to 1000, this one takes any int.
 */
data class FontWeight(val weight: Int) { companion object { @JvmField val NORMAL = FontWeight(400) } }
data class FontStyle(@JvmField val value: Int)
data class FontSynthesis(@JvmField val value: Int)
data class FontFamily(val name: String) { companion object { @JvmField val DEFAULT = FontFamily("default") } }
data class BaselineShift(@JvmField val multiplier: Float)
data class TextGeometricTransform(val scaleX: Float, val skewX: Float) { companion object { @JvmField val NONE = TextGeometricTransform(1f, 0f) } }
data class LocaleList(val tags: List<String>) {
    companion object {
        @JvmField val EMPTY = LocaleList(emptyList())

        /** The platform's current locales. */
        @JvmStatic
        fun current() = LocaleList(androidx.compose.ui.text.intl.LocaleList.current.map { it.toLanguageTag() })
    }
}
data class TextDecoration(val mask: Int) { companion object { @JvmField val NONE = TextDecoration(0) } }
/**
 * Compose's Shadow also has an offset, Offset.Zero in Shadow.None. This stub keeps only colour and
 * blur radius, so shadows that differ only in offset compare equal here.
 */
data class Shadow(val color: Long, val blurRadius: Float) { companion object { @JvmField val NONE = Shadow(Color.Black.value.toLong(), 0f) } }
class PlatformSpanStyle
class PlatformParagraphStyle
class PlatformTextStyle
class LineHeightStyle
open class DrawStyle
object Fill : DrawStyle()
data class TextIndent(val firstLine: Long, val restLine: Long) { companion object { @JvmField val NONE = TextIndent(sp(0f), sp(0f)) } }
object LineBreak {
    /** Compose's LineBreak.Simple, the default, as its packed int. */
    @JvmField val DEFAULT = ComposeLineBreak.Simple.hashCode()
}
data class TextMotion(val linearity: Int, val subpixelTextPositioning: Boolean) { companion object { @JvmField val DEFAULT = TextMotion(2, false) } }

object KotlinErrors {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
