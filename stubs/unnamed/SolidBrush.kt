package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Bridge: a solid colour brush, holding Compose's SolidColor (whose constructor Java can't call). */
class SolidBrush(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))
}
