package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class DensityGate(
    val base: Density
) : Density by base {
    val gate = Mutex()
    var busy = false
    var pending = false

    // Leaves the lock held; awaitIdle suspends until it is unlocked.
    suspend fun reset() {
        gate.lock()
        busy = false
        pending = false
    }

    /**
     * When neither flag is set, waits for the lock to be released; returns whether the gate became
     * busy.
     */
    suspend fun awaitIdle(): Boolean {
        if (!busy && !pending) {
            gate.lock()
            gate.unlock()
        }
        return busy
    }
}
