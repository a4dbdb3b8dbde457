package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** The callbacks that CoroutineRunner's gesture kinds hand pointer input to. */
class GestureState(
    val onPress: suspend DensityGate.(Offset) -> Unit = {},
    val onTap: (Offset) -> Unit = {},
    val onDragStart: (Offset) -> Unit = {},
    val onDrag: (PointerInputChange, Offset) -> Unit = { _, _ -> },
    val onDragEnd: () -> Unit = {},
    val onDragCancel: () -> Unit = {},
)

/**
 * Presses, in a child scope: each down runs onPress with a gate that is marked released on the up
 * or cancelled when the gesture is lost.
 */
class ChildScopeBlock(
    private val input: PointerInputScope,
    private val state: GestureState,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gate = DensityGate(input)
        input.awaitEachGesture {
            val down = awaitFirstDown()
            // Consuming the down keeps other handlers from acting on this press.
            down.consume()
            // UNDISPATCHED runs reset at once, up to its first suspension, so the gate is reset
            // before onPress is launched on the next line.
            scope.launch(start = CoroutineStart.UNDISPATCHED) { gate.reset() }
            scope.launch { DelayedAction(state.onPress, gate, down, 0)() }
            val up = waitForUpOrCancellation()
            // A null up means the gesture was cancelled or consumed elsewhere; either way the gate
            // is marked before it is unlocked.
            if (up == null) gate.isCanceled = true else gate.isReleased = true
            up?.consume()
            // Mutex.unlock throws if the mutex is not locked.
            gate.mutex.unlock()
        }
    }
}

/** One tap gesture: a down, then an up inside the bounds, reported at the up's position. */
fun GestureBlock(
    state: GestureState,
    completion: Continuation<Unit>?,
): suspend AwaitPointerEventScope.() -> Unit = {
    awaitFirstDown()
    val up = waitForUpOrCancellation()
    if (up != null) {
        // Unlike ChildScopeBlock, this consumes only the up, not the down. The tap reports the
        // up's position.
        up.consume()
        state.onTap(up.position)
    }
}

/** Kind 0: the drag start at a position. */
class DragStartAction(private val state: GestureState, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) = state.onDragStart(position)
}

/** Kind 0: a drag move; kind 1: the drag cancel. */
class DragAction(private val state: GestureState, private val kind: Int) :
    (PointerInputChange, Offset) -> Unit, () -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) = state.onDrag(change, amount)

    override fun invoke() = state.onDragCancel()
}

/**
 * Kind 8: the drag loop's start (down, slop change, over slop) handed on as the slop change's
 * position; kind 10: the loop's end handed on to the state's onDragEnd.
 */
class WrappedAction(private val kind: Int, private val target: Any) :
    (PointerInputChange, PointerInputChange, Offset) -> Unit, (PointerInputChange) -> Unit {
    /**
     * Kind 8 needs a (Offset) -> Unit target and kind 10 a GestureState; the wrong one makes the
     * cast throw. The start is reported where the slop was passed, not at the down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(down: PointerInputChange, slopChange: PointerInputChange, overSlop: Offset) =
        (target as (Offset) -> Unit)(slopChange.position)

    override fun invoke(change: PointerInputChange) = (target as GestureState).onDragEnd()
}

/** Kind 12: a drag move handed on to the target. */
class WrappedDragAction(private val kind: Int, private val target: (PointerInputChange, Offset) -> Unit) :
    (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) = target(change, amount)
}
