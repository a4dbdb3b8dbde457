package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * Stand-in for Compose foundation's private DefaultDebugIndicationInstance: draws a dark veil over
 * its content while pressed, a lighter one while hovered or focused.
 */
class IndicationNode : Modifier.Node(), DrawModifierNode {
    var pressed = false
    var hovered = false
    var focused = false

    override fun ContentDrawScope.draw() {
        drawContent()
        if (pressed) {
            drawRect(color = Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hovered || focused) {
            drawRect(color = Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}
