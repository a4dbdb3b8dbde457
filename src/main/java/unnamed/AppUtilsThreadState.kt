// The thread-context state that AppUtils.updateThreadContext and restoreThreadContext fold a coroutine context
// into (kotlinx.coroutines keeps its own ThreadState and fold steps private; these stand in for them).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The values that a context's thread elements installed, and the elements, in installation order. */
class ThreadState(capacity: Int, @JvmField val context: CoroutineContext) {
    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(capacity)

    @JvmField
    val values = arrayOfNulls<Any>(capacity)

    private var size = 0

    /**
     * Both arrays share one index, so values[size] must be written before size++ runs on the next
     * line. Appending past capacity throws ArrayIndexOutOfBoundsException.
     */
    fun append(element: ThreadContextElement<Any?>, value: Any?) {
        values[size] = value
        elements[size++] = element
    }
}

/** The fold steps: countAll counts thread elements, findOne finds the single one, updateState installs each. */
object ThreadContextFolds {
    @JvmField
    val countAll: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator is the one element found earlier, so it counts as 1. Starting
            // from 0, three thread elements give the element itself, then 2, then 3.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }

    @JvmField
    val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    @JvmField
    val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val installing = element as ThreadContextElement<Any?>
            state.append(installing, installing.updateThreadContext(state.context))
        }
        state
    }
}
