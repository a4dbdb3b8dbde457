package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OneShotSignal : Barrier {
    var stateB: Boolean = false
    var stateA: Continuation<Unit>? = null

    // Each caller waits until resumed, then wakes the caller that waited before it.
    override suspend fun request() {
        // Once stateB is true, callers return at once without suspending.
        if (stateB) {
            return
        }
        val previous = stateA
        suspendCoroutine<Unit> { stateA = it }
        // The earlier waiter resumes only after this caller has been resumed.
        previous?.resume(Unit)
    }
}
