package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Bridge: a linear gradient brush built from Java (Brush.linearGradient's name is mangled); start
 * and end are packed Offsets. It hands the shader on to Compose's own linear gradient.
 */
class GradientBrush(colors: List<Color>, start: Long, end: Long) : ShaderBrush() {
    private val gradient = Brush.linearGradient(colors, unpack(start), unpack(end)) as ShaderBrush

    override val intrinsicSize: Size get() = gradient.intrinsicSize

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    private companion object {
        fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
