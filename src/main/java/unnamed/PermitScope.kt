package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PermitScope(
    val api: ApiClient,
    val jsStore: JsStore,
    val semaphore: Semaphore,
    val settings: Settings
) {
    /**
     * At most as many loads as the semaphore has permits run at once; the blocking work runs
     * interruptibly, so cancelling the caller interrupts it.
     */
    suspend fun withPermit(): LoadResult {
        return semaphore.withPermit {
            runInterruptible(block = BoundTask(7, this)) as LoadResult
        }
    }
}
