package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * Bridge: the draw scope drawShape draws on, handing its three calls on to Compose's DrawScope,
 * whose draw functions Java can't call (Color, Offset and Size are value classes).
 */
class DrawScope(private val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {
    @JvmName("drawRect")
    fun drawRect(color: Color, topLeft: Offset, size: Size, blendMode: BlendMode) =
        scope.drawRect(color, topLeft, size, blendMode = blendMode)

    @JvmName("drawRoundRect")
    fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius) =
        scope.drawRoundRect(color, topLeft, size, cornerRadius)

    @JvmName("drawPath")
    fun drawPath(path: Path, color: Color, style: DrawStyle) = scope.drawPath(path, color, style = style)
}
