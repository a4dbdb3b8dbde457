// AppUtils' compiled lambdas: click, focus, key, layout and effect handlers, each doing what its
// call site in AppUtils needs (a kind number tells the call sites of one class apart).
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import co.renleto.app.Channel
import co.renleto.app.Country
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Reports a laid-out element's bounds in the root (search field, grid, sidebar header). */
class BoundsReporter(private val onPositioned: (Rect) -> Unit, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) = onPositioned(coordinates.boundsInRoot())
}

/** Kind 1: the saved channel query's initial state; kind 2: a card's default onFocused, doing nothing. */
class InitialValue(private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 1) mutableStateOf("") else Unit
}

/**
 * Kind 0: the sidebar search's text goes to the channel query when a country is chosen, else to the
 * country search. Kind 1: a channel card's focus, which also tells onFocused when it is gained.
 */
class QueryOrFocusHandler(
    private val hasSelectedCountry: Boolean,
    private val callback: Function<*>,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        if (kind == 0) {
            if (hasSelectedCountry) state.value = value else (callback as (String) -> Unit)(value as String)
        } else {
            val focused = (value as FocusState).isFocused
            state.value = focused
            if (focused) (callback as () -> Unit)()
        }
    }
}

/** The Favorites toggle. */
class FavoritesToggle(private val showFavoritesOnly: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showFavoritesOnly.value = !showFavoritesOnly.value
    }
}

/** The account button: logs out when signed in, else opens the login. */
class AccountButtonAction(
    private val isLoggedIn: Boolean,
    private val onLogout: () -> Unit,
    private val onLogin: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = if (isLoggedIn) onLogout() else onLogin()
}

private fun KeyEvent.pressed(key: Key) = type == KeyEventType.KeyDown && this.key == key

/** The country search field: Down moves focus to the first country shown. */
class CountrySearchKeys(private val filtered: List<*>, private val kind: Int, private val focusRequesters: List<FocusRequester>) :
    (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (!event.pressed(Key.DirectionDown) || filtered.isEmpty()) return false
        // The first card may be scrolled away, and then has no element to focus.
        return runCatching { focusRequesters[0].requestFocus() }.isSuccess
    }
}

/** The sidebar search field: Down moves focus to the Favorites button. */
class SidebarSearchKeys(private val kind: Int, private val favoritesFocus: FocusRequester) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (!event.pressed(Key.DirectionDown)) return false
        favoritesFocus.requestFocus()
        return true
    }
}

/** Moves focus to the target channel in the list, or runs onNotFound when there is none. */
private class ChannelTarget(
    val targetChannelId: String?,
    val scope: CoroutineScope,
    val favoriteChannels: ArrayList<*>,
    val otherChannels: ArrayList<*>,
    val displayedChannels: ArrayList<*>,
    val showFavoritesOnly: MutableState<*>,
    val listState: LazyListState,
    val listFocus: FocusRequester,
) {
    fun focus(onNotFound: () -> Unit) = AppUtils.scrollAndFocusChannel(
        targetChannelId, scope, favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
        listFocus, onNotFound
    )
}

/** The Favorites button: Right to the account button, Up to search (not on TV), Down into the list. */
class FavoritesButtonKeys(
    private val loginFocus: FocusRequester,
    private val isTv: Boolean,
    private val searchFocus: FocusRequester,
    private val isLandscapePhone: Boolean,
    private val dmcaFocus: FocusRequester,
    targetChannelId: String?,
    scope: CoroutineScope,
    favoriteChannels: ArrayList<*>,
    otherChannels: ArrayList<*>,
    displayedChannels: ArrayList<*>,
    showFavoritesOnly: MutableState<*>,
    listState: LazyListState,
    listFocus: FocusRequester,
) : (KeyEvent) -> Boolean {
    private val target = ChannelTarget(
        targetChannelId, scope, favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
        listFocus
    )

    override fun invoke(event: KeyEvent): Boolean = when {
        event.pressed(Key.DirectionRight) -> loginFocus.requestFocus().let { true }
        event.pressed(Key.DirectionUp) && !isTv -> searchFocus.requestFocus().let { true }
        event.pressed(Key.DirectionDown) -> target.focus { if (!isLandscapePhone) dmcaFocus.requestFocus() }.let { true }
        else -> false
    }
}

/** The account button: Left to Favorites, Up to search (not on TV), Down into the list. */
class AccountButtonKeys(
    private val favoritesFocus: FocusRequester,
    private val isTv: Boolean,
    private val searchFocus: FocusRequester,
    private val dmcaFocus: FocusRequester,
    targetChannelId: String?,
    scope: CoroutineScope,
    favoriteChannels: ArrayList<*>,
    otherChannels: ArrayList<*>,
    displayedChannels: ArrayList<*>,
    showFavoritesOnly: MutableState<*>,
    listState: LazyListState,
    listFocus: FocusRequester,
) : (KeyEvent) -> Boolean {
    private val target = ChannelTarget(
        targetChannelId, scope, favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
        listFocus
    )

    override fun invoke(event: KeyEvent): Boolean = when {
        event.pressed(Key.DirectionLeft) -> favoritesFocus.requestFocus().let { true }
        event.pressed(Key.DirectionUp) && !isTv -> searchFocus.requestFocus().let { true }
        event.pressed(Key.DirectionDown) -> target.focus { dmcaFocus.requestFocus() }.let { true }
        else -> false
    }
}

/**
 * Kind 0, Contact: Right to DMCA, Up into the list or else to Favorites. Kind 1, Privacy: Left to
 * DMCA, Up into the list or else to the account button.
 */
class FooterLinkKeys(
    private val dmcaFocus: FocusRequester,
    private val fallbackFocus: FocusRequester,
    targetChannelId: String?,
    scope: CoroutineScope,
    favoriteChannels: ArrayList<*>,
    otherChannels: ArrayList<*>,
    displayedChannels: ArrayList<*>,
    showFavoritesOnly: MutableState<*>,
    listState: LazyListState,
    listFocus: FocusRequester,
    private val kind: Int,
) : (KeyEvent) -> Boolean {
    private val target = ChannelTarget(
        targetChannelId, scope, favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
        listFocus
    )

    override fun invoke(event: KeyEvent): Boolean = when {
        event.pressed(if (kind == 0) Key.DirectionRight else Key.DirectionLeft) -> dmcaFocus.requestFocus().let { true }
        event.pressed(Key.DirectionUp) -> target.focus { fallbackFocus.requestFocus() }.let { true }
        else -> false
    }
}

/** DMCA: Left to Contact, Right to Privacy, Up into the list or else to the account button. */
class DmcaKeys(
    private val contactFocus: FocusRequester,
    private val privacyFocus: FocusRequester,
    private val loginFocus: FocusRequester,
    targetChannelId: String?,
    scope: CoroutineScope,
    favoriteChannels: ArrayList<*>,
    otherChannels: ArrayList<*>,
    displayedChannels: ArrayList<*>,
    showFavoritesOnly: MutableState<*>,
    listState: LazyListState,
    listFocus: FocusRequester,
) : (KeyEvent) -> Boolean {
    private val target = ChannelTarget(
        targetChannelId, scope, favoriteChannels, otherChannels, displayedChannels, showFavoritesOnly, listState,
        listFocus
    )

    override fun invoke(event: KeyEvent): Boolean = when {
        event.pressed(Key.DirectionLeft) -> contactFocus.requestFocus().let { true }
        event.pressed(Key.DirectionRight) -> privacyFocus.requestFocus().let { true }
        event.pressed(Key.DirectionUp) -> target.focus { loginFocus.requestFocus() }.let { true }
        else -> false
    }
}

/**
 * Moves focus once the next frame is laid out, so that lazy items are composed; a requester whose
 * element is not shown (scrolled away) is left alone.
 */
private suspend fun FocusRequester.focusAfterFrame() {
    withFrameNanos { }
    runCatching { requestFocus() }
}

/** A LaunchedEffect block: runs body as the effect's coroutine. */
abstract class EffectBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    protected abstract suspend fun CoroutineScope.body()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { body() }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

/** Moves focus to the selected country's card, when it is among those shown. */
class FocusSelectedCountryEffect(
    private val selectedCountryCode: String?,
    private val filtered: List<*>,
    private val focusRequesters: List<FocusRequester>,
    ignored: Continuation<*>?,
) : EffectBlock() {
    override suspend fun CoroutineScope.body() {
        val index = filtered.indexOfFirst { (it as Country).code == selectedCountryCode }
        if (selectedCountryCode != null && index >= 0) focusRequesters[index].focusAfterFrame()
    }
}

/** With an error and no countries, moves focus to Try Again. */
class FocusRetryEffect(
    private val errorMessage: String?,
    private val countries: List<*>,
    private val retryFocus: FocusRequester,
    ignored: Continuation<*>?,
    private val kind: Int,
) : EffectBlock() {
    override suspend fun CoroutineScope.body() {
        if (errorMessage != null && countries.isEmpty()) retryFocus.focusAfterFrame()
    }
}

/** The list position of a channel, as the sidebar's list draws it (see AppUtils.scrollAndFocusChannel). */
private fun listPosition(
    channelId: String,
    favoriteChannels: List<*>,
    otherChannels: List<*>,
    visibleChannels: List<*>,
    favoritesOnly: Boolean,
): Int {
    fun List<*>.indexOfId() = indexOfFirst { (it as Channel).id == channelId }
    if (favoritesOnly) return favoriteChannels.indexOfId()
    if (favoriteChannels.isEmpty()) return visibleChannels.indexOfId()
    val favorite = favoriteChannels.indexOfId()
    if (favorite >= 0) return favorite + 1
    val other = otherChannels.indexOfId()
    return if (other < 0) -1 else favoriteChannels.size + 1 + (if (otherChannels.isEmpty()) 0 else 2) + other
}

/** Scrolls the sidebar's list to the current channel. */
class ScrollToCurrentChannelEffect(
    private val currentChannelId: String?,
    private val favoriteChannels: List<*>,
    private val otherChannels: List<*>,
    private val visibleChannels: List<*>,
    private val listState: LazyListState,
    private val showFavoritesOnly: MutableState<Boolean>,
    ignored: Continuation<*>?,
) : EffectBlock() {
    override suspend fun CoroutineScope.body() {
        val id = currentChannelId ?: return
        val position = listPosition(id, favoriteChannels, otherChannels, visibleChannels, showFavoritesOnly.value)
        if (position >= 0) listState.scrollToItem(position)
    }
}

/** Scrolls the list to a channel, then moves focus to it. */
class ScrollAndFocusEffect(
    private val listState: LazyListState,
    private val index: Int,
    private val focusRequester: FocusRequester,
    ignored: Continuation<*>?,
) : EffectBlock() {
    override suspend fun CoroutineScope.body() {
        listState.scrollToItem(index)
        focusRequester.focusAfterFrame()
    }
}
