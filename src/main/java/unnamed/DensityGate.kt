package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DensityGate(
    val base: Density
) : Density by base {
    val mutex = Mutex()
    var isReleased = false
    var isCanceled = false

    // Leaves the lock held; tryAwaitRelease suspends until it is unlocked.
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    /**
     * When neither flag is set, waits for the lock to be released; returns whether the gate was
     * released.
     */
    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
