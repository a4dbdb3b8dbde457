package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import co.renleto.app.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// PlayerUtils.PlayerScreen's LaunchedEffect blocks. The kind each takes tells its call sites apart.

private suspend fun requestFocusSoon(requester: FocusRequester) {
    // The requester may not be attached yet on the first frame (requestFocus throws then).
    repeat(10) {
        // runCatching absorbs the throw. There are at most 10 tries, one per frame, and after that
        // the request is dropped without error.
        if (runCatching { requester.requestFocus() }.isSuccess) return
        // Waits for the next frame before trying again.
        withFrameNanos { }
    }
}

/** Puts the more row's index back to its start. */
class ResetIndexEffect(private val currentIndex: MutableState<Any?>, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes 0 whenever it runs, whatever the kind.
        currentIndex.value = 0
    }
}

/** A new selection: the stepping state follows it. */
class ChannelChangeEffect(
    private val selectedIndex: Int, private val state: PlayerState, private val controls: ControlsState, private val frameFocus: FocusRequester,
    private val channelFocus: FocusRequester, private val suggestions: List<*>, private val tvMode: Boolean, private val moreFocus: FocusRequester,
    private val backFocus: FocusRequester, private val selected: MutableState<Any?>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state holds the index as an Int behind Any?.
        selected.value = selectedIndex
    }
}

/** Scrolls the channel list to the selected channel. */
class ScrollToChannelEffect(private val channels: List<Channel>, private val selectedIndex: Int, private val listState: LazyListState, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An index outside the list, such as -1 or one past a shrunken list, scrolls nothing.
        if (selectedIndex in channels.indices) listState.scrollToItem(selectedIndex)
    }
}

/** Kind 6: focuses the back button when the screen comes. */
class RequestFocusEffect(private val requester: FocusRequester, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestFocusSoon(requester)
}

/** An error closes the open overlay and forgets the stream's quality label. */
class ErrorStateEffect(
    private val episode: MutableState<Any?>, private val captions: MutableState<Any?>, private val error: MutableState<Any?>, private val openOverlay: MutableState<Any?>,
    private val quality: MutableState<Any?>, private val currentChannel: MutableState<Any?>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no error, the overlay and quality are left alone.
        if (error.value != null) {
            openOverlay.value = null
            quality.value = null
        }
    }
}

/** In fullscreen with auto-hide on and no error, the open overlay closes after five seconds. */
class PlaybackStateEffect(
    private val fullscreen: MutableState<Any?>, private val episode: MutableState<Any?>, private val autoHide: MutableState<Any?>,
    private val error: MutableState<Any?>, private val openOverlay: MutableState<Any?>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each check is == true, so null or a non-Boolean counts as off.
        if (autoHide.value == true && fullscreen.value == true && error.value == null) {
            // If the coroutine is cancelled during the wait, the overlay stays open.
            delay(5000)
            openOverlay.value = null
        }
    }
}

/** Kind 12: a changed channel list closes the overlay; 10: an opened info menu is the overlay; 11: a closed aspect menu hands focus to the back button. */
class StateEffect(private val a: Any, private val b: Any, private val c: Any, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The casts are unchecked. Arguments of the wrong type throw ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Other kinds do nothing.
        when (kind) {
            12 -> (c as MutableState<Any?>).value = null
            // Only true opens it; null counts as closed.
            10 -> if ((b as State<Any?>).value == true) (c as MutableState<Any?>).value = "info"
            // Any value but true, null included, moves focus.
            11 -> if ((c as State<Any?>).value != true) requestFocusSoon(b as FocusRequester)
        }
    }
}

/** Kind 8: opens the stream (again) and ends buffering; 9: an opened quality menu takes focus; 7: an opened speed menu is the overlay. */
class PlayerEffect(private val a: Any, private val b: Any, private val c: Any, private val d: Any, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Calls a before c; b and d are not read for this kind.
            8 -> { (a as () -> Unit)(); (c as () -> Unit)() }
            9 -> if ((c as State<Any?>).value == true) requestFocusSoon(b as FocusRequester)
            // Only true sets the overlay; other values leave it as it is.
            7 -> if ((b as State<Any?>).value == true) (c as MutableState<Any?>).value = "speed"
        }
    }
}

/** Kind 3: the help and sleep menus are exclusive with the speed menu: opening one closes it. */
class MenuStateEffect(private val help: MutableState<Any?>, private val sleep: MutableState<Any?>, private val speed: State<Any?>, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only help and sleep are compared. When both are open, sleep closes and help stays,
        // whatever the kind.
        if (help.value == true && sleep.value == true) sleep.value = false
    }
}
