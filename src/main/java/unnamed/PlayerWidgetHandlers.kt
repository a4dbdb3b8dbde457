package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The remembered callbacks of the widgets (ComposeUiHelpers', AppUtils' and the guide's). The kind
// each takes tells its call sites apart; every kind here does the same.

/** onFocusChanged: keeps the widget's focused state. */
class FocusStateUpdater(private val focused: MutableState<Boolean>, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // Both gaining and losing focus are written, so the state tracks focus both ways.
        focused.value = state.isFocused
    }
}

/** clickable's onClick. */
class ClickAction(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}

/** graphicsLayer: scales the card by the animated scale. */
class ScaleLayerBlock(private val scale: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        // Using the same value on both axes keeps the card's proportions. Scaling in the layer
        // does not change its layout size.
        layer.scaleX = scale.value
        layer.scaleY = scale.value
    }
}

/** onFocusChanged of the player's cards: keeps the focused state and calls onFocus on focus. */
class CardFocusHandler(private val onFocus: () -> Unit, private val focused: MutableState<Boolean>, private val kind: Int) :
    (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // The focused state is set before onFocus runs, so onFocus already reads it as focused.
        focused.value = state.isFocused
        if (state.isFocused) onFocus()
    }
}

/** focusTrap's onFocusChanged: calls onFocused when the trap takes focus. */
class FocusTrapHandler(private val onFocused: () -> Unit, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.isFocused) onFocused()
    }
}

/** backPill's onKeyEvent: the pill clicks through clickable, so every key goes on. */
class BackKeyHandler : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent) = false
}

/** backOrFullscreenButton's onKeyEvent: Enter or the centre key clicks, and so does Back while it shows Back. */
class NavKeyHandler(private val onClick: () -> Unit, private val showBack: Boolean) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Key ups return false without clicking, so each press clicks once, on its down event.
        if (event.type != KeyEventType.KeyDown) return false
        val code = event.key.nativeKeyCode
        val clicks = code == AndroidKeyEvent.KEYCODE_ENTER || code == AndroidKeyEvent.KEYCODE_DPAD_CENTER ||
            (showBack && code == AndroidKeyEvent.KEYCODE_BACK)
        if (clicks) onClick()
        // Only the keys that clicked are consumed. Back while the button is not showing Back goes
        // on.
        return clicks
    }
}

/**
 * The dialogs' LaunchedEffect: moves focus into the dialog (kind 0 info, kind 1 speed). The
 * dialog's window composes its content a frame or more after it shows, so until the requester is
 * attached (requestFocus throws before) it tries again each frame.
 */
class DialogFocusEffect(private val requester: FocusRequester, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withFrameNanos suspends until the next frame, so there is one retry per frame rather
        // than a busy loop. There is no limit: the loop ends only on success or cancellation.
        while (runCatching { requester.requestFocus() }.isFailure) {
            withFrameNanos { }
        }
    }
}

/** loadingDots' LaunchedEffect: steps the dot count 1, 2, 3, 1, ... */
class DotsAnimationEffect(private val dotCount: MutableState<Int>, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(400)
            // % 3 + 1 maps 1 to 2, 2 to 3 and 3 to 1, and a count starting at 0 goes to 1 first.
            // The loop runs until the effect is cancelled.
            dotCount.value = dotCount.value % 3 + 1
        }
    }
}
