/*
 * Picks one of three pointer-input loops by kind, all on the same GestureState: 0 runs
 * ChildScopeBlock in a fresh coroutineScope, 1 runs GestureBlock for each gesture, and any other
 * value builds drag callbacks and runs DragGestureLoop for each gesture.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class CoroutineRunner(
    val input: PointerInputScope,
    val state: GestureState,
    val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // coroutineScope returns only after every child that the block launches has
                // finished.
                coroutineScope(
                    ChildScopeBlock(
                        input,
                        state,
                        null
                    )
                )
            }
            1 -> {
                input.awaitEachGesture(GestureBlock(state, null))
            }
            else -> {
                val startCallback = DragStartAction(state, 0)
                val moveCallback = DragAction(state, 0)
                // The move and cancel callbacks are both DragAction on the same state and differ
                // only in their second argument.
                val cancelCallback = DragAction(state, 1)
                val endCallback = WrappedAction(10, state)
                val wrappedStart = WrappedAction(8, startCallback)
                val wrappedMove = WrappedDragAction(12, moveCallback)
                input.awaitEachGesture(
                    DragGestureLoop(
                        GestureDefaults.slopCheck,
                        null,
                        wrappedStart,
                        endCallback,
                        cancelCallback,
                        wrappedMove,
                        null
                    )
                )
            }
        }
    }
}
