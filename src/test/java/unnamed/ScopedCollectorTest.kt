/*
 * Checks two collectors. ScopedCollector counts overlapping press, hover and focus interactions
 * and mirrors them as flags on an IndicationNode. LatestTransformer, run through
 * BackgroundTaskRunner, must cancel a pending transform when a newer value arrives.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScopedCollectorTest {
    @Test
    fun overlappingPressesKeepTheNodePressedUntilEachHasEnded() = runTest {
        val node = IndicationNode()
        val presses = Ref.IntRef()
        // The first IntRef is the press count. It must be back to zero once every press has ended,
        // and the pressed flag stays set until then.
        val collector = ScopedCollector(presses, Ref.IntRef(), Ref.IntRef(), node, 2)
        val first = PressInteraction.Press(Offset.Zero)
        val second = PressInteraction.Press(Offset.Zero)
        collector.emit(first)
        collector.emit(second)
        // Each Release or Cancel ends the Press it carries, so ending one of two presses keeps the
        // node pressed.
        collector.emit(PressInteraction.Release(first))
        assertTrue(node.pressed)
        collector.emit(PressInteraction.Cancel(second))
        assertFalse(node.pressed)
        assertEquals(0, presses.element)

        val focus = FocusInteraction.Focus()
        collector.emit(HoverInteraction.Enter())
        collector.emit(focus)
        // Hover and focus are tracked separately, so unfocusing leaves hover set.
        assertTrue(node.hovered && node.focused)
        collector.emit(FocusInteraction.Unfocus(focus))
        assertTrue(node.hovered && !node.focused)
    }

    @Test
    fun eachNewValueCancelsTheTransformOfThePreviousOne() = runTest {
        val finished = mutableListOf<Any?>()
        // flowOf emits 1, 2 and 3 back to back while each transform waits 10 ms, so only the
        // transform of 3 is expected to finish. coroutineScope returns only after collection
        // completes.
        val transformer = LatestTransformer({ delay(10); finished += it }, flowOf(1, 2, 3))
        coroutineScope { BackgroundTaskRunner(transformer, FlowCollector {}).collectLatest(this) }
        assertEquals(listOf(3), finished)
    }
}
