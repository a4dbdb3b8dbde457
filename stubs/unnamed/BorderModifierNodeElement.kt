package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Bridge: the border modifier for the Java callers, handing on to Compose's own
 * Modifier.border (its BorderModifierNodeElement constructor is private). Width is in dp.
 */
class BorderModifierNodeElement(width: Float, brush: SolidBrush, shape: Shape) :
    Modifier by Modifier.border(width.dp, brush.brush, shape)
