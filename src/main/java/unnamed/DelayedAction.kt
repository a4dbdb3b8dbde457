/*
 * Runs the stored suspend callback with the density gate as its receiver and the pointer-down
 * position as its argument.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DelayedAction(
    private val target: suspend DensityGate.(Offset) -> Unit,
    private val gate: DensityGate,
    private val down: PointerInputChange,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        val position = down.position
        target.invoke(gate, position)
    }
}
