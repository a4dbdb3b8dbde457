package unnamed

class CoroutineRunner(
    val input: PointerScope,
    val caseId: GestureState,
    val kind: Int
) {
    suspend fun run() {
        // kind 0 runs a child scope, kind 1 runs one gesture block per gesture, and any other
        // value runs the drag loop.
        when (kind) {
            0 -> {
                ScopeBuilders.withChildScope(
                    ChildScopeBlock(
                        input,
                        caseId,
                        null
                    )
                )
            }
            1 -> {
                PointerGestures.runEachGesture(input, GestureBlock(caseId, null))
            }
            else -> {
                val startCallback = DragStartAction(caseId, 0)
                val moveCallback = DragAction(caseId, 0)
                // Cancel is passed to the loop as it is, while start, move and end are wrapped.
                val cancelCallback = DragAction(caseId, 1)
                val endCallback = WrappedAction(10, caseId)
                val wrappedStart = WrappedAction(8, startCallback)
                val wrappedMove = WrappedDragAction(12, moveCallback)
                // The drag loop restarts for each new gesture and reuses the same callbacks every
                // time.
                PointerGestures.runEachGesture(
                    input,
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
