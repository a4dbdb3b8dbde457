/*
 * Holds one function object per ComposeUiHelpers widget. Each object stores the arguments of a
 * single call so the runtime can re-enter that widget through invoke. The force argument every
 * invoke receives goes unused; only the stored changed bits reach the widget. Classes that serve
 * several widgets keep a kind value and branch on it, so kind must match the widget whose
 * arguments were stored. All fields are private vals, so a restart repeats the stored call
 * exactly.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Restart scopes of ComposeUiHelpers' widgets: each calls its widget again with what it captured
// and the caller's changed bits with bit 0 set.

class BackButtonRestart(
    private val changed: Int, private val onClick: () -> Unit, private val modifier: Modifier?, private val inactive: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * playerBackButton takes its changed bits and composer before its other arguments, so this
     * order must follow its signature.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.playerBackButton(changed or 1, composer, onClick, modifier, inactive)
}

/** Kind 1 restarts statusCard(title, status), kind 0 infoDialog(message, onDismiss). */
class TextCardRestart private constructor(
    private val text: String, private val second: Any?, private val modifier: Modifier?, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Stores status in the untyped second slot. invoke treats kind 1 as statusCard and any other
     * kind as infoDialog.
     */
    constructor(title: String, status: Boolean?, modifier: Modifier?, changed: Int, kind: Int) :
        this(title, status as Any?, modifier, changed, kind)

    /**
     * Fixes kind at 0, so invoke always routes this form to infoDialog, casting onDismiss back
     * from the second slot.
     */
    constructor(message: String, onDismiss: () -> Unit, modifier: Modifier?, changed: Int) :
        this(message, onDismiss as Any, modifier, changed, 0)

    /**
     * The cast of second to a function type can't be checked at runtime because of type erasure,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) = if (kind == 1) {
        ComposeUiHelpers.statusCard(text, second as Boolean?, modifier, composer, changed or 1)
    } else {
        ComposeUiHelpers.infoDialog(text, second as () -> Unit, modifier, composer, changed or 1)
    }
}

class BadgeRestart(private val status: Boolean?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * statusBadge gets status as captured, null included, with the stored bits plus bit 0.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUiHelpers.statusBadge(status, composer, changed or 1)
}

class PillRestart(
    private val textColor: Long, private val backgroundColor: Long, private val onClick: () -> Unit, private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Colours travel as Long values as captured and go back in the textColor, backgroundColor
     * order that backPill takes.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.backPill(textColor, backgroundColor, onClick, modifier, composer, changed or 1)
}

class LogoRestart(private val modifier: Modifier?, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUiHelpers.tvLogo(modifier, composer, changed or 1)
}

/** Kind 1 restarts focusTrap, kind 2 focusableButton. */
class ActionRestart(
    private val changed: Int, private val kind: Int, private val action: () -> Unit, private val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    /**
     * Only kind 1 selects focusTrap. Every other value, not just 2, restarts focusableButton with
     * the same action and modifier.
     */
    override fun invoke(composer: Composer, force: Int) = if (kind == 1) {
        ComposeUiHelpers.focusTrap(action, modifier, composer, changed or 1)
    } else {
        ComposeUiHelpers.focusableButton(action, modifier, composer, changed or 1)
    }
}

class CardRestart(private val modifier: Modifier?, private val content: (Composer, Int) -> Unit, private val changed: Int) :
    (Composer, Int) -> Unit {
    /**
     * The stored content function is handed back itself, so a restart draws the same content the
     * first call received.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUiHelpers.focusableCard(modifier, content, composer, changed or 1)
}

class NavButtonRestart(
    private val showBack: Boolean, private val highlighted: Boolean, private val onClick: () -> Unit, private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * showBack and highlighted go back as captured, so the re-run keeps the face and highlight of
     * the stored call.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.backOrFullscreenButton(showBack, highlighted, onClick, modifier, composer, changed or 1)
}

class TagRestart(private val changed: Int, private val backgroundColor: Long, private val textColor: Long, private val label: String) :
    (Composer, Int) -> Unit {
    /**
     * label moves from last in the constructor to first in the coloredTag call. The two colours
     * keep background-then-text order in both.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.coloredTag(label, backgroundColor, textColor, composer, changed or 1)
}

class InfoCardRestart(
    private val title: String, private val status: Boolean?, private val compact: Boolean, private val highlighted: Boolean,
    private val subtitle: String?, private val accentColor: Long, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed gets bit 0; defaults, passed last, goes back as stored.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.infoCard(title, status, compact, highlighted, subtitle, accentColor, composer, changed or 1, defaults)
}

/** Kind 2 restarts liveBadge, 3 appHeader, 4 loadingDots. */
class ModifierRestart(private val modifier: Modifier?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Kinds 2 and 3 are matched exactly. Any other kind, 4 included, falls through to loadingDots.
     */
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        2 -> ComposeUiHelpers.liveBadge(modifier, composer, changed or 1)
        3 -> ComposeUiHelpers.appHeader(modifier, composer, changed or 1)
        else -> ComposeUiHelpers.loadingDots(modifier, composer, changed or 1)
    }
}

class RelatedCardRestart(
    private val title: String, private val status: Boolean?, private val selected: Boolean, private val onClick: () -> Unit,
    private val onFocus: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.playerRelatedCard(title, status, selected, onClick, onFocus, composer, changed or 1)
}

class PanelRestart(
    private val focused: Boolean, private val modifier: Modifier?, private val horizontalPadding: Float, private val verticalPadding: Float,
    private val content: (Composer, Int) -> Unit, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * content is forwarded as the stored (Composer, Int) function, with the paddings in
     * horizontal-then-vertical order and defaults unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUiHelpers.highlightPanel(
        focused, modifier, horizontalPadding, verticalPadding, content, composer, changed or 1, defaults,
    )
}

class TextRestart(
    private val text: String, private val color: Long, private val style: TextStyle, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * style is the captured TextStyle, passed back as is; defaults follows the altered changed
     * bits unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUiHelpers.styledText(text, color, style, composer, changed or 1, defaults)
}

class SpeedDialogRestart(
    private val currentSpeed: Float, private val onSpeedSelected: (Any?) -> Unit, private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * onSpeedSelected is kept with an Any? parameter type and passed in that form, beside
     * currentSpeed and onDismiss as captured.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.playbackSpeedDialog(currentSpeed, onSpeedSelected, onDismiss, composer, changed or 1)
}

class OptionRestart(
    private val label: String, private val selected: Boolean, private val onClick: () -> Unit, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * optionButton takes changed and defaults first, then composer, with label and selected last.
     * This differs from the constructor's order, so keep the call aligned with the signature.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.optionButton(changed or 1, defaults, composer, onClick, modifier, label, selected)
}

class SidebarCardRestart(
    private val title: String, private val selected: Boolean, private val status: Boolean?, private val onClick: () -> Unit,
    private val modifier: Modifier?, private val onFocus: () -> Unit, private val compact: Boolean, private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments go back in the constructor's order, with composer inserted before the altered
     * changed bits and the unchanged defaults.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeUiHelpers.playerSidebarCard(
        title, selected, status, onClick, modifier, onFocus, compact, composer, changed or 1, defaults,
    )
}

class ProviderRestart(
    private val contentColor: Long, private val textStyle: TextStyle, private val content: (Composer, Int) -> Unit,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * contentColor and textStyle go back with the stored content function, which the widget
     * receives as its content.
     */
    override fun invoke(composer: Composer, force: Int) =
        ComposeUiHelpers.provideContentColorAndTextStyle(contentColor, textStyle, content, composer, changed or 1)
}
