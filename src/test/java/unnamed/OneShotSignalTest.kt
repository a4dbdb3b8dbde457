/*
 * Checks that OneShotSignal suspends every caller of request until its continuation is resumed
 * with wasPositioned set. One resume then releases all three waiters, newest first, and a later
 * request completes at once.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OneShotSignalTest {
    @Test
    fun resumingTheLastWaiterReleasesEachEarlierOneInTurn() = runTest {
        val signal = OneShotSignal()
        val released = mutableListOf<Int>()
        for (i in 1..3) launch { signal.request(); released += i }
        runCurrent()
        assertEquals(emptyList<Int>(), released)

        signal.wasPositioned = true
        // The continuation held is the last caller's, so resuming it alone is expected to release
        // the other two in reverse order.
        signal.continuation!!.resume(Unit)
        runCurrent()
        assertEquals(listOf(3, 2, 1), released)
        signal.request()
    }
}
