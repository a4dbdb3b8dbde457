package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Bridges: members of Compose's geometry and text value classes (Offset, Size, CornerRadius,
// TextRange) that Java can't call; the values cross as packed longs.

object Offsets {
    @JvmStatic @JvmName("x")
    fun x(offset: Offset): Float = offset.x

    @JvmStatic @JvmName("y")
    fun y(offset: Offset): Float = offset.y
}

object CornerRadii {
    @JvmStatic @JvmName("x")
    fun x(radius: CornerRadius): Float = radius.x

    @JvmStatic @JvmName("topLeft")
    fun topLeft(rect: RoundRect): CornerRadius = rect.topLeftCornerRadius
}

object LayoutHelpers {
    @JvmStatic @JvmName("rectOf")
    fun rectOf(offset: Offset, size: Size): Rect = Rect(offset, size)

    @JvmStatic @JvmName("localToRoot")
    fun localToRoot(coordinates: LayoutCoordinates, offset: Offset): Offset = coordinates.localToRoot(offset)
}

object TextRanges {
    @JvmStatic @JvmName("selection")
    fun selection(value: TextFieldValue): TextRange = value.selection

    @JvmStatic @JvmName("max")
    fun max(range: TextRange): Int = range.max
}
