/*
 * A flow collector whose emit does one of three jobs picked by kind. Its four untyped fields are
 * cast to different types in each branch. Kind 0 cancels and joins the previous child job, then
 * launches the transformer on the new value, so only the latest value is ever being transformed.
 * Kind 1 starts or ends a text input session as writability changes. Any other kind counts press,
 * hover and focus interactions and pushes the resulting flags into an indication node.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ScopedCollector(
    private val target: Any?,
    private val context: Any?,
    private val source: Any?,
    private val payload: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val previousJob = target as Ref.ObjectRef<Job?>
                // Joining before launching makes sure the old transform has fully finished before
                // the new one starts, so the two never run at the same time.
                previousJob.element?.apply {
                    cancel(ScopedCancellationException("Child of the scoped flow was cancelled", 0))
                    join()
                }
                val scope = context as CoroutineScope
                val transformer = source as LatestTransformer
                val collector = payload as FlowCollector<Any?>
                previousJob.element = scope.launch {
                    transformer.transform(collector, value)
                }
            }

            1 -> {
                val writeable = value as Boolean
                val controller = source as FieldController
                val state = target as FieldState
                // A session starts only when the value is true and the state has focus; otherwise
                // the session is ended.
                if (writeable && state.hasFocus()) startInputSession(
                    context as TextInputService,
                    state,
                    controller.currentValue(),
                    payload as ImeOptions,
                    controller.mapping,
                ) else endInputSession(state)
            }

            else -> {
                val event = value as Interaction
                val focusCount = source as Ref.IntRef
                val hoverCount = context as Ref.IntRef
                val pressCount = target as Ref.IntRef
                // Counters rather than booleans let overlapping events nest: two presses followed
                // by one release leave pressCount at 1, still pressed. Other interaction types
                // change nothing.
                when (event) {
                    is PressInteraction.Press -> pressCount.element = (pressCount.element + 1)
                    is PressInteraction.Release -> pressCount.element = (pressCount.element - 1)
                    is PressInteraction.Cancel -> pressCount.element = (pressCount.element - 1)
                    is HoverInteraction.Enter -> hoverCount.element = (hoverCount.element + 1)
                    is HoverInteraction.Exit -> hoverCount.element = (hoverCount.element - 1)
                    is FocusInteraction.Focus -> focusCount.element = (focusCount.element + 1)
                    is FocusInteraction.Unfocus -> focusCount.element = (focusCount.element - 1)
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = payload as IndicationNode
                // Each flag is written only when it differs, and invalidateDraw runs at most once
                // per event, only if something changed.
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (changed) node.invalidateDraw()
            }
        }
    }
}
