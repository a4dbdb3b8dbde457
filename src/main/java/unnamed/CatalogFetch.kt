/*
 * Loads a catalog result while holding one semaphore permit, which caps concurrent loads, and runs
 * the work interruptibly so cancelling the caller interrupts it.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class CatalogFetch(
    val client: ApiClient,
    val request: CatalogRequest,
    val semaphore: Semaphore,
    val settings: Settings
) {
    suspend fun load(): LoadResult {
        return semaphore.withPermit {
            runInterruptible(block = BoundTask(7, this)) as LoadResult
        }
    }
}
