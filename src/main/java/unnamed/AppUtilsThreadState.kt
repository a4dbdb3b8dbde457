// The thread-context state that AppUtils.resolveState and throwIfCancelled fold a coroutine context
// into (kotlinx.coroutines keeps its own ThreadState and fold steps private).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The values that a context's thread elements installed, and the elements, in installation order. */
class yu2(n: Int, @JvmField val a: CoroutineContext) {
    @JvmField
    val b = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    val c = arrayOfNulls<Any>(n)

    private var d = 0

    fun append(element: ThreadContextElement<Any?>, value: Any?) {
        c[d] = value
        b[d++] = element
    }
}

/** The fold steps: x counts thread elements, y finds the single one, z installs each into a yu2. */
object ci2 {
    @JvmField
    val x: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }

    @JvmField
    val y: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    @JvmField
    val z: (yu2, CoroutineContext.Element) -> yu2 = { state, element ->
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val installing = element as ThreadContextElement<Any?>
            state.append(installing, installing.updateThreadContext(state.a))
        }
        state
    }
}
