package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.KeyEvent as AndroidKeyEvent
import android.view.WindowManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import co.renleto.app.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// PlayerUtils.PlayerScreen's state holders, remembered callbacks, effects and restart scope. The
// screen's remembered states: openOverlay holds the open overlay ("speed" for the speed dialog,
// null for none); focusedPart the focused part ("back", "player", "channels", "more"); the back,
// channel list and more row flags tell whether the back button, the channel list or the more row has focus.

/** What the status, layout and callbacks read of the stream: its error, loading, buffering and fullscreen. */
data class PlayerState(
    @JvmField val errorMessage: String?, @JvmField val loading: Boolean, @JvmField val buffering: Boolean, @JvmField val fullscreen: Boolean,
)

/** Which part has focus (back button, channel list, more row), captions, the focused part and the more row's index. */
data class ControlsState(
    @JvmField val backFocused: Boolean, @JvmField val channelListFocused: Boolean, @JvmField val moreRowFocused: Boolean,
    @JvmField val captions: Boolean, @JvmField val focusedPart: String, @JvmField val currentIndex: Int,
)

/** The focus callbacks: kinds 8, 9, 11 mark the back button, the channel list or the more row focused; 10 the player; 7 leaves fullscreen. */
class StateCallback(private val a: MutableState<Any?>, private val b: MutableState<Any?>, private val c: MutableState<Any?>, private val d: MutableState<Any?>, private val kind: Int) :
    () -> Unit {
    /**
     * The slots a to d hold different states for each kind, as the comments below say. The caller
     * must pass them in the order its kind expects.
     */
    override fun invoke() {
        when (kind) {
            // a: focusedPart, b: back button, c: more row, d: channel list
            8 -> focus(a, b, listOf(c, d), "back")
            // a: back button, b: more row, c: channel list, d: focusedPart
            9 -> focus(d, c, listOf(a, b), "channels")
            // a: more row, b: back button, c: channel list, d: focusedPart
            10 -> focus(d, null, listOf(a, b, c), "player")
            // a: channel list, b: back button, c: more row, d: focusedPart
            11 -> focus(d, c, listOf(a, b), "more")
            // a: fullscreen, b: focusedPart, c: openOverlay, d: speed menu
            7 -> { a.value = false; c.value = null; d.value = false; b.value = "player" }
        }
    }

    /**
     * The other flags are cleared before the chosen one is set, so afterwards at most one of the
     * back, channel list and more row flags is true. When on is null (the player), all of them end
     * up false.
     */
    private fun focus(target: MutableState<Any?>, on: MutableState<Any?>?, off: List<MutableState<Any?>>, name: String) {
        off.forEach { it.value = false }
        on?.value = true
        target.value = name
    }
}

/** onFocusChanged: runs the callback when the element gains focus. */
class FocusBody(private val onFocused: () -> Unit, private val kind: Int) : (FocusState) -> Unit {
    /**
     * Only gaining focus calls back. Losing it leaves the flags as they were last set.
     */
    override fun invoke(state: FocusState) {
        if (state.isFocused) onFocused()
    }
}

/** Sets a flag or overlay state back: kinds 13 and 14 to false, 16 (the overlay) to none. */
class ToggleCallback(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind except 16 writes false, so the state given must be a flag.
        state.value = if (kind == 16) null else false
    }
}

/** Kind 2 toggles fullscreen (closing the speed menu); 1 marks a stream started (loading); 3 clears the error and buffering. */
class ControlCallback(private val a: MutableState<Any?>, private val b: MutableState<Any?>, private val c: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The toggle treats anything but true as off, so a null fullscreen becomes true.
            2 -> { a.value = a.value != true; b.value = "player"; c.value = false }
            // Kind 1 writes only b and leaves a and c untouched.
            1 -> b.value = true
            3 -> { a.value = null; c.value = false }
        }
    }
}

/** Clears a state (to none) and hands on: kinds 1, 2 and 4. */
class ProgressCallback(private val a: MutableState<Any?>, private val b: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 2 writes false, so a must be a flag for that kind. Kinds 1 and 4 write null.
        if (kind == 2) a.value = false else a.value = null
        // Kind 4 leaves b unchanged. Every other kind clears b as well.
        if (kind != 4) b.value = null
    }
}

/** Closes the overlay and runs the action: (overlay, action) for the speed action, (action, overlay, kind) otherwise; kind 2 toggles captions. */
class ActionCallback(private val action: () -> Unit, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    /**
     * This constructor takes the overlay first and always uses kind 3, which clears the state to
     * null.
     */
    constructor(openOverlay: MutableState<Any?>, action: () -> Unit) : this(action, openOverlay, 3)

    override fun invoke() {
        // The state changes before the action runs, so the action already sees the closed overlay
        // or the flipped captions. For kind 2, null counts as off.
        if (kind == 2) state.value = state.value != true else state.value = null
        action()
    }
}

/** Kind 1: leave fullscreen (the second action) or toggle it; kind 0: the same with the player's return; kind 2 is the screen's SideEffect and changes nothing. */
class PlaybackActionCallback(private val state: PlayerState, private val toggleFullscreen: () -> Unit, private val other: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 2 returns before it reads state, so it never runs either action.
        if (kind == 2) return
        // state is the PlayerState this callback was built with. Its fields are vals, so
        // fullscreen is the value from that moment.
        if (state.fullscreen) other() else toggleFullscreen()
    }
}

/** Kind 0 the previous channel, 1 the next, wrapping round the list. */
class ChannelStepCallback(
    private val channels: List<Channel>, private val onSelect: (Int) -> Unit, private val focusedPart: MutableState<Any?>,
    private val openOverlay: MutableState<Any?>, private val selected: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // With no channels the % below would divide by zero, so nothing changes.
        if (channels.isEmpty()) return
        // Stepping back adds size - 1 instead of subtracting 1, which keeps the sum non-negative
        // for %. With 5 channels, going back from 0 gives (0 + 4) % 5 = 4, and going forward from
        // 4 gives 5 % 5 = 0.
        val index = ((selected.value as Number).toInt() + if (kind == 0) channels.size - 1 else 1) % channels.size
        selected.value = index
        openOverlay.value = null
        // onSelect runs last, after the new index is stored and the overlay is closed.
        onSelect(index)
    }
}

/** Kinds 4 and 5: moves focus to the requester. */
class FocusCallback(private val kind: Int, private val requester: FocusRequester) : () -> Unit {
    override fun invoke() {
        // requestFocus throws while the requester is not attached to a node. The failure is
        // dropped and focus stays where it was.
        runCatching { requester.requestFocus() }
    }
}

/** Kind 0 closes the overlay and focuses the error's button, 1 the back button. */
class FocusStateCallback(private val requester: FocusRequester, private val openOverlay: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The overlay closes even when the focus request below fails.
        openOverlay.value = null
        runCatching { requester.requestFocus() }
    }
}

/** Focuses the more row (outside fullscreen, when it has channels) or the channel list. */
class SuggestionsCallback(
    private val state: PlayerState, private val suggestions: List<*>, private val tvMode: Boolean,
    private val moreFocus: FocusRequester, private val channelFocus: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        // The more row is the target only outside fullscreen, off TV, and with at least one
        // suggestion. In every other case focus goes to the channel list.
        val target = if (!state.fullscreen && !tvMode && suggestions.isNotEmpty()) moreFocus else channelFocus
        runCatching { target.requestFocus() }
    }
}

/** (captions, focusedPart, overlay, action): closes captions and the overlay; (state, toggle, action, overlay): leaves fullscreen first. */
class ReturnFocusCallback private constructor(private val a: Any, private val b: Any, private val c: Any, private val d: Any, private val kind: Int) : () -> Unit {
    constructor(captions: MutableState<Any?>, focusedPart: MutableState<Any?>, openOverlay: MutableState<Any?>, action: () -> Unit) :
        this(captions, focusedPart, openOverlay, action, 0)

    constructor(state: PlayerState, toggleFullscreen: () -> Unit, action: () -> Unit, openOverlay: MutableState<Any?>) :
        this(state, toggleFullscreen, action, openOverlay, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            (a as MutableState<Any?>).value = false
            (c as MutableState<Any?>).value = null
            (d as () -> Unit)()
        } else {
            // If the screen is fullscreen it leaves fullscreen first, then the overlay closes, and
            // the action runs last with the overlay already closed.
            if ((a as PlayerState).fullscreen) (b as () -> Unit)()
            (d as MutableState<Any?>).value = null
            (c as () -> Unit)()
        }
    }
}

/** Opens a menu: kind 0 the speed dialog, 1 the info menu. */
class MenuCallback(private val density: Any, private val openOverlay: MutableState<Any?>, private val menu: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The menu flag is set before the overlay is named. Any kind other than 0 opens "info".
        menu.value = true
        openOverlay.value = if (kind == 0) "speed" else "info"
    }
}

/** Kind 11: runs the action. */
class FilterCallback(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

/** Scrolls the channel list to the selected channel and moves focus into it. */
class ChannelListFocusCallback(
    private val scope: CoroutineScope, private val channels: List<Channel>, private val selectedIndex: Int,
    private val listState: LazyListState, private val listFocus: FocusRequester, private val backFocus: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // scrollToItem suspends until the scroll is done, so the selected item is in view
            // before focus moves into the list. An index outside the list skips the scroll.
            if (selectedIndex in channels.indices) listState.scrollToItem(selectedIndex)
            // If the list will not take focus, the back button gets it. A failure there as well is
            // dropped.
            if (runCatching { listFocus.requestFocus() }.isFailure) runCatching { backFocus.requestFocus() }
        }
    }
}

/** Kind 2: a channel index chosen in the list, handed to onSelect; 3: the more row's index; 4: the player paused while the lifecycle is stopped. */
class BoundCallback(private val a: Any, private val kind: Int, private val b: Any) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Focus is marked on the channel list before onSelect runs. value must be an Int.
        2 -> { (b as MutableState<Any?>).value = "channels"; (a as (Int) -> Unit)(value as Int) }
        3 -> (b as MutableState<Any?>).value = value
        else -> {
            // Any other kind is the body of a DisposableEffect: a is the lifecycle owner, b the
            // player, and value the effect scope.
            val owner = a as LifecycleOwner
            val player = b as ExoPlayer
            // Playback pauses on stop and plays again on start, so it resumes when the screen
            // comes back to the foreground.
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) player.pause()
                if (event == Lifecycle.Event.ON_START) player.play()
            }
            // addObserver brings a new observer up to the current state, so adding it while the
            // owner is started delivers ON_START and calls play at once.
            owner.lifecycle.addObserver(observer)
            val scope = value as DisposableEffectScope
            // The observer lives only as long as the effect. onDispose's result is what this
            // branch returns.
            scope.onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}

/** A channel of the more row chosen: onSelect with its index in the list. */
class ChannelActionCallback(private val channels: List<Channel>, private val onSelect: (Int) -> Unit, private val focusedPart: MutableState<Any?>) : (Channel) -> Unit {
    override fun invoke(channel: Channel) {
        // indexOf uses Channel's equals, so the first equal channel wins. A channel not in the
        // list selects nothing.
        val index = channels.indexOf(channel)
        if (index >= 0) {
            focusedPart.value = "more"
            onSelect(index)
        }
    }
}

/** Opens the stream in the player. */
class MediaSourceCallback(private val player: ExoPlayer, private val kind: Int, private val streamUrl: String) : () -> Unit {
    override fun invoke() {
        // setMediaItem replaces any current item. prepare starts loading it, and playback starts
        // only if the player's playWhenReady is set.
        player.setMediaItem(MediaItem.fromUri(streamUrl))
        player.prepare()
    }
}

/** Kind 0: clears the old stream's state, opens the stream, marks it loading. */
class PrepareCallback(private val reset: () -> Unit, private val load: () -> Unit, private val start: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // reset runs before load, so states left from the old stream are cleared before the new
        // one opens. start runs after load.
        reset()
        load()
        start()
    }
}

/** Kind 2: whether the stream stands in error (a retry is due). */
class RetryCallback(private val kind: Int, private val state: PlayerState) : () -> Boolean {
    /**
     * This reads the PlayerState captured at construction, not a live value.
     */
    override fun invoke(): Boolean = state.errorMessage != null
}

/** Writes the player's error, loading and playing state into the screen's states. */
class PlayerStateListener(
    private val errorMessage: MutableState<Any?>, private val loading: MutableState<Any?>, private val playing: MutableState<Any?>, private val player: ExoPlayer,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // && binds tighter than ||, so buffering always counts as loading and idle counts only
        // while there is no player error. The ready and ended states give false.
        loading.value = playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE && player.playerError == null
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        playing.value = isPlaying
        // Starting to play clears loading, whatever playback state came before.
        if (isPlaying) loading.value = false
    }

    override fun onPlayerError(error: PlaybackException) {
        // message can be null, in which case the error code's name is shown.
        errorMessage.value = error.message ?: error.errorCodeName
        // An error ends loading, so loading and error are not both set.
        loading.value = false
    }
}

/** Keeps the screen on while the flag is set, until the effect leaves. */
class KeepScreenOnEffect(private val activity: Activity?, private val keepScreenOn: Boolean) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // With no activity the window is null and the flag is never touched.
        val window = activity?.window
        if (keepScreenOn) window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // onDispose clears the flag whether or not this run set it.
        return scope.onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
}

/** Fullscreen turns a phone held upright to landscape; leaving restores the free orientation. */
class OrientationEffect(private val activity: Activity?, private val isLandscapePhone: Boolean, private val fullscreen: State<Any?>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // SENSOR_LANDSCAPE lets the sensor pick either landscape way up. A phone already in
        // landscape is left alone.
        if (fullscreen.value == true && !isLandscapePhone) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        // Disposing always resets to UNSPECIFIED, even when this run left the orientation
        // unchanged.
        return scope.onDispose { activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }
    }
}

/** Kind 2: releases the player when the screen leaves. */
class ReleasePlayerEffect(private val kind: Int, private val player: ExoPlayer) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * After release the player must not be used again.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { player.release() }
}

/** Back key: runs onBack (kind 3). */
class KeyHandler(private val frameFocus: FocusRequester, private val kind: Int, private val onBack: () -> Unit) : (KeyEvent) -> Boolean {
    /**
     * Only a Back key down is consumed. Key ups and other keys return false and go on to other
     * handlers.
     */
    override fun invoke(event: KeyEvent): Boolean = isDown(event, AndroidKeyEvent.KEYCODE_BACK) && run { onBack(); true }
}

/** The wide layout's back button: right moves into the channel list, back runs onBack. */
class KeyCallback(private val frameFocus: FocusRequester, private val onChannels: () -> Unit, private val onBack: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = when {
        // Right and Back are consumed on key down. Every other key goes on.
        isDown(event, AndroidKeyEvent.KEYCODE_DPAD_RIGHT) -> { onChannels(); true }
        isDown(event, AndroidKeyEvent.KEYCODE_BACK) -> { onBack(); true }
        else -> false
    }
}

/** The player frame's keys: back leaves fullscreen, F toggles it, menu opens the speed dialog, up / down step channels. */
class PlayerKeyHandler(
    private val controls: ControlsState, private val onFullscreen: () -> Unit, private val state: PlayerState, private val onReturn: () -> Unit,
    private val onSpeedMenu: () -> Unit, private val onErrorFocus: () -> Unit, private val onInfoMenu: () -> Unit, private val onMore: () -> Unit,
    private val onQuality: () -> Unit, private val onPlayerFullscreen: () -> Unit, private val tvMode: Boolean,
    private val openOverlay: MutableState<Any?>, private val currentChannel: MutableState<Any?>, private val quality: MutableState<Any?>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = when {
        // Back is taken only in fullscreen. Outside fullscreen it returns false, so the screen's
        // own back handling runs.
        isDown(event, AndroidKeyEvent.KEYCODE_BACK) && state.fullscreen -> { onFullscreen(); true }
        // F toggles fullscreen in either state.
        isDown(event, AndroidKeyEvent.KEYCODE_F) -> { onFullscreen(); true }
        isDown(event, AndroidKeyEvent.KEYCODE_MENU) -> { onSpeedMenu(); true }
        // Down is taken only outside fullscreen.
        isDown(event, AndroidKeyEvent.KEYCODE_DPAD_DOWN) && !state.fullscreen -> { onMore(); true }
        else -> false
    }
}

/**
 * Both the event type and the native code must match, so a press acts on its down event and its
 * key up is ignored.
 */
private fun isDown(event: KeyEvent, code: Int) = event.type == KeyEventType.KeyDown && event.key.nativeKeyCode == code

/** Remembered factory of rememberScrollState: a ScrollState at the initial position (kind 15). */
class ScrollStateFactory(private val initial: Int, private val kind: Int) : () -> androidx.compose.foundation.ScrollState {
    override fun invoke() = androidx.compose.foundation.ScrollState(initial)
}
