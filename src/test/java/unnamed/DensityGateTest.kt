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
    fun tryAwaitReleaseWaitsForTheLockThatResetLeavesHeld() = runTest {
        val gate = DensityGate(Density(2f))
        assertEquals(2f, gate.density)
        gate.isReleased = true
        gate.isCanceled = true
        // reset clears both flags but leaves the mutex locked, so a waiter blocks.
        gate.reset()
        assertFalse(gate.isReleased || gate.isCanceled)

        val waiter = async { gate.tryAwaitRelease() }
        // Lets the waiter start and suspend on the mutex.
        runCurrent()
        assertFalse(waiter.isCompleted)
        gate.isReleased = true
        // Released set, then unlocked: the waiter wakes and returns true.
        gate.mutex.unlock()
        assertTrue(waiter.await())
    }

    @Test
    fun tryAwaitReleaseReturnsAtOnceWhenAFlagIsSet() = runTest {
        val gate = DensityGate(Density(1f))
        // The mutex stays locked, so only a set flag lets tryAwaitRelease return; otherwise
        // runTest would hang.
        gate.mutex.lock()
        gate.isCanceled = true
        assertFalse(gate.tryAwaitRelease())
        gate.isReleased = true
        // Canceled is still set here, yet released makes the result true.
        assertTrue(gate.tryAwaitRelease())
    }
}
