package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OneShotSignal : Barrier {
    var wasPositioned: Boolean = false
    var continuation: Continuation<Unit>? = null

    // Each caller waits until resumed, then wakes the caller that waited before it.
    override suspend fun request() {
        // Once wasPositioned is true, callers return at once without suspending.
        if (wasPositioned) {
            return
        }
        val previous = continuation
        suspendCoroutine<Unit> { continuation = it }
        // The earlier waiter resumes only after this caller has been resumed.
        previous?.resume(Unit)
    }
}
