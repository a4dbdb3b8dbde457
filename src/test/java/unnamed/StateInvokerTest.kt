/*
 * Checks that StateInvoker reads its state when onCleared runs, not when it is built, so the
 * callback set afterwards is the one invoked.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateInvokerTest {
    @Test
    fun onClearedRunsTheCallbackTheStateHoldsThen() {
        var ran = ""
        val state = mutableStateOf({ ran = "first" })
        val invoker = StateInvoker(state)
        state.value = { ran = "latest" }

        invoker.onCleared()

        assertEquals("latest", ran)
    }
}
