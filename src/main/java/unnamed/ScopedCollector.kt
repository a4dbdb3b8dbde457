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
    /**
     * The kind chosen at construction decides how the four captured values are cast.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The previous child is cancelled and joined before the next starts, so only the
                // latest value is ever being transformed.
                val holder = target as Ref.ObjectRef<Job?>
                holder.element?.apply {
                    cancel(ScopedCancellationException("Child of the scoped flow was cancelled", 0))
                    join()
                }
                val scope = context as CoroutineScope
                val upstream = source as LatestTransformer
                val sink = payload as FlowCollector<Any?>
                holder.element = scope.launch {
                    upstream.transform(sink, value)
                }
            }

            1 -> {
                val lazy = value as Boolean
                val entry = source as FieldController
                val sink = target as FieldState
                // An input session starts only when the flag is true and the field has focus;
                // otherwise any session is ended.
                if (lazy && sink.hasFocus()) startInputSession(
                    context as TextInputService,
                    sink,
                    entry.currentValue(),
                    payload as ImeOptions,
                    entry.mapping,
                ) else endInputSession(sink)
            }

            else -> {
                val event = value as Interaction
                val upstream = source as Ref.IntRef
                val downstream = context as Ref.IntRef
                val sink = target as Ref.IntRef
                // Counters rather than flags keep overlapping presses, hovers or focuses active
                // until each one has ended.
                when (event) {
                    is PressInteraction.Press -> sink.element = (sink.element + 1)
                    is PressInteraction.Release -> sink.element = (sink.element - 1)
                    is PressInteraction.Cancel -> sink.element = (sink.element - 1)
                    is HoverInteraction.Enter -> downstream.element = (downstream.element + 1)
                    is HoverInteraction.Exit -> downstream.element = (downstream.element - 1)
                    is FocusInteraction.Focus -> upstream.element = (upstream.element + 1)
                    is FocusInteraction.Unfocus -> upstream.element = (upstream.element - 1)
                }
                val streamActive = sink.element > 0
                val subscriptionsActive = downstream.element > 0
                val renderActive = upstream.element > 0
                val layout = payload as IndicationNode
                var changed = false
                if (layout.pressed != streamActive) {
                    layout.pressed = streamActive
                    changed = true
                }
                if (layout.hovered != subscriptionsActive) {
                    layout.hovered = subscriptionsActive
                    changed = true
                }
                if (layout.focused != renderActive) {
                    layout.focused = renderActive
                    changed = true
                }
                // Draw is invalidated only when one of the three flags actually changed.
                if (changed) layout.invalidateDraw()
            }
        }
    }
}
