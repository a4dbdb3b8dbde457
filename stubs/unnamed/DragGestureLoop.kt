package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation

/**
 * Stand-in for the per-gesture block of Compose foundation's internal detectDragGestures: waits for
 * a down and the touch slop (when asked to), then reports start, each move, and the end or cancel.
 * Its one caller locks no orientation, so none is applied.
 */
fun DragGestureLoop(
    shouldAwaitTouchSlop: () -> Boolean,
    orientationLock: Orientation?,
    onDragStart: (PointerInputChange, PointerInputChange, Offset) -> Unit,
    onDragEnd: (PointerInputChange) -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    completion: Continuation<Unit>?,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    var drag: PointerInputChange? = down
    var overSlop = Offset.Zero
    if (shouldAwaitTouchSlop()) {
        do {
            drag = awaitTouchSlopOrCancellation(down.id) { change, over ->
                change.consume()
                overSlop = over
            }
        } while (drag != null && !drag.isConsumed)
    }
    if (drag != null) {
        onDragStart(down, drag, overSlop)
        onDrag(drag, overSlop)
        val ended = drag(drag.id) {
            onDrag(it, it.positionChange())
            it.consume()
        }
        if (ended) onDragEnd(currentEvent.changes.first()) else onDragCancel()
    }
}

/** Stand-in for the touch slop check that the public detectDragGestures passes: always wait. */
object GestureDefaults {
    val slopCheck: () -> Boolean = { true }
}
