package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.async
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric like every test here: a plain JVM test beside android-all breaks android.os.Build
// for the Robolectric tests that run after it in the same JVM.
@RunWith(RobolectricTestRunner::class)
class DensityGateTest {
    @Test
    fun awaitIdleWaitsForTheLockThatResetLeavesHeld() = runTest {
        val gate = DensityGate(Density(2f))
        assertEquals(2f, gate.density)
        gate.busy = true
        gate.pending = true
        gate.reset()
        assertFalse(gate.busy || gate.pending)

        val waiter = async { gate.awaitIdle() }
        runCurrent()
        assertFalse(waiter.isCompleted)
        gate.busy = true
        gate.gate.unlock()
        assertTrue(waiter.await())
    }

    @Test
    fun awaitIdleReturnsAtOnceWhenAFlagIsSet() = runTest {
        val gate = DensityGate(Density(1f))
        gate.gate.lock()
        gate.pending = true
        assertFalse(gate.awaitIdle())
        gate.busy = true
        assertTrue(gate.awaitIdle())
    }
}
