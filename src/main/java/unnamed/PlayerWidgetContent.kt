package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

// The content lambdas of ComposeUiHelpers' widgets: what each card, button and dialog draws.

/**
 * A card's content (ColumnScope) drawn by block (Compose makes it a ComposableLambda), for the Java
 * widgets. Each call forces the body to run: the lambda is made anew with the widget's values, so
 * its own skip check can't see them change.
 */
abstract class CardLambda(block: @Composable ColumnScope.() -> Unit) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The cast holds only while block is a ComposableLambda, as the class doc says. Otherwise
     * construction throws ClassCastException.
     */
    private val lambda = block as Any as ComposableLambda

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The card's ColumnScope is passed through, so block's receiver is the card's own column.
        lambda.invoke(scope, composer, changed or 1)
    }
}

/** A dialog's content drawn by block, for the Java widgets. */
abstract class DialogLambda(block: @Composable () -> Unit) : (Composer, Int) -> Unit {
    private val lambda = block as Any as ComposableLambda

    override fun invoke(composer: Composer, changed: Int) {
        lambda.invoke(composer, changed or 1)
    }
}

/**
 * Color(ULong) takes Color's packed bits as they are, and toULong keeps all 64 bits. The Long
 * constants must therefore hold that packed form, not a plain 32-bit ARGB int.
 */
private fun color(value: Long) = Color(value.toULong())

private fun textColor(highlighted: Boolean) = color(if (highlighted) Palette.accent else ColorValue.white)

@Composable
private fun StatusRow(title: String, status: Boolean?, highlighted: Boolean, compact: Boolean, modifier: Modifier = Modifier) {
    Row(modifier, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        val style = if (compact) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleMedium
        // weight(1f) gives the title the row's leftover width and lets it ellipsize, so the badge
        // stays visible however long the title is.
        Text(title, Modifier.weight(1f), textColor(highlighted), maxLines = 1, overflow = TextOverflow.Ellipsis, style = style)
        ComposeUiHelpers.statusBadge(status, currentComposer, 0)
    }
}

/** playerBackButton's face: an arrow and Back, in the accent colour while highlighted. */
class BackButtonContent(private val kind: Int, private val highlighted: Boolean) :
    CardLambda({
        Row(Modifier.padding(16.dp, 10.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            Text("\u2190", color = textColor(highlighted), style = MaterialTheme.typography.titleMedium)
            Text("Back", color = textColor(highlighted), style = MaterialTheme.typography.titleSmall)
        }
    })

/** statusCard: the title beside its status badge. */
class StatusCardContent(status: Boolean?, title: String) :
    CardLambda({
        StatusRow(title, status, false, false, Modifier.padding(16.dp, 12.dp))
    })

/** infoDialog: the message and an OK button that takes focus and dismisses. */
class InfoDialogContent(modifier: Modifier?, message: String, onDismiss: () -> Unit, focusRequester: FocusRequester) :
    DialogLambda({
        // A null modifier falls back to the plain Modifier.
        Card(modifier ?: Modifier, colors = CardDefaults.cardColors(color(Palette.surface))) {
            Column(Modifier.padding(24.dp), Arrangement.spacedBy(16.dp)) {
                Text(message, color = color(ColorValue.white), style = MaterialTheme.typography.bodyLarge)
                // The dialog's requester is attached to OK, so a focus request on it lands on that
                // button.
                ComposeUiHelpers.optionButton(0, 0, currentComposer, onDismiss, Modifier.focusRequester(focusRequester), "OK", false)
            }
        }
    })

/** focusableCard: the caller's content. */
class CardContent(private val kind: Int, content: @Composable () -> Unit) :
    CardLambda({ content() })

/** infoCard: title and status, then the subtitle in the accent colour. */
class InfoCardContent(compact: Boolean, highlighted: Boolean, title: String, status: Boolean?, subtitle: String?, accentColor: Long) :
    CardLambda({
        Column(Modifier.padding(if (compact) 12.dp else 16.dp), Arrangement.spacedBy(6.dp)) {
            StatusRow(title, status, highlighted, compact)
            // A null or an empty subtitle draws nothing. spacedBy adds no gap when there is no
            // child after the status row.
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, color = color(accentColor), maxLines = 2, style = MaterialTheme.typography.bodySmall)
            }
        }
    })

/** playerRelatedCard: the channel's title above its status. */
class RelatedCardContent(title: String, selected: Boolean, status: Boolean?, focused: MutableState<Boolean>) :
    CardLambda({
        // SpaceBetween pins the title to the top of the filled card and the badge to the bottom.
        Column(Modifier.fillMaxSize().padding(12.dp), Arrangement.SpaceBetween) {
            Text(title, color = textColor(focused.value || selected), maxLines = 2, overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall)
            ComposeUiHelpers.statusBadge(status, currentComposer, 0)
        }
    })

/** highlightPanel: the caller's content inside the panel's padding. */
class PanelContent(horizontalPadding: Float, verticalPadding: Float, content: @Composable () -> Unit) :
    CardLambda({
        // The padding Floats are used as dp values unchanged.
        Column(Modifier.padding(horizontalPadding.dp, verticalPadding.dp)) { content() }
    })

/** focusableButton's face: Retry, in the accent colour while focused. */
class ButtonContent(focused: MutableState<Boolean>, private val kind: Int) :
    CardLambda({
        Text("Retry", Modifier.padding(18.dp, 12.dp), textColor(focused.value), style = MaterialTheme.typography.titleSmall)
    })

/**
 * playbackSpeedDialog: one option per speed, the selected one taking focus; choosing a speed calls
 * back with it and dismisses.
 */
class SpeedDialogContent(
    speeds: List<Float>, onDismiss: () -> Unit, selectedSpeed: Float, onSpeedSelected: (Float) -> Unit, focusRequester: FocusRequester,
) : DialogLambda({
    Card(Modifier.width(320.dp), colors = CardDefaults.cardColors(color(Palette.surface))) {
        Column(Modifier.padding(20.dp), Arrangement.spacedBy(10.dp)) {
            Text("Playback speed", color = color(ColorValue.white), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(4.dp))
            for (speed in speeds) {
                // Speeds are compared exactly, so only a speed equal to selectedSpeed is marked
                // and given the requester. If no speed matches, the requester is attached to
                // nothing.
                val selected = speed == selectedSpeed
                val modifier = if (selected) Modifier.focusRequester(focusRequester) else Modifier
                ComposeUiHelpers.optionButton(0, 0, currentComposer, {
                    // The chosen speed is passed on before the dialog dismisses.
                    onSpeedSelected(speed)
                    onDismiss()
                }, modifier, "${speed}x", selected)
            }
        }
    }
})

/** optionButton's face: the label, in the accent colour while focused or selected. */
class OptionContent(private val kind: Int, label: String, focused: MutableState<Boolean>, selected: Boolean) :
    CardLambda({
        Text(label, Modifier.fillMaxWidth().padding(16.dp, 12.dp), textColor(focused.value || selected),
            style = MaterialTheme.typography.titleSmall)
    })

/** playerSidebarCard: the channel's title beside its status. */
class SidebarCardContent(compact: Boolean, selected: Boolean, title: String, status: Boolean?, focused: MutableState<Boolean>) :
    CardLambda({
        StatusRow(title, status, focused.value || selected, compact, Modifier.padding(if (compact) 10.dp else 14.dp))
    })
