/*
 * Builds the player screen's composable blocks as DialogLambda subclasses, each capturing its
 * constructor arguments in the block it hands to DialogLambda. Both channel-list classes draw
 * through ChannelList and report a choice by its index in channels. The frame reads the error text
 * and the open-overlay name from shared states and writes "speed" to open the speed dialog. The
 * more-channels row hands back the chosen Channel and the focused card's index.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import co.renleto.app.Channel

// PlayerUtils' composable lambdas: the channel list (compact and wide), the player frame's content
// and the "more channels" row.

private fun color(value: Long) = Color(value.toULong())

/** The channel list: one sidebar card per channel; choosing one hands its index on. */
@androidx.compose.runtime.Composable
private fun ChannelList(
    channelFocus: FocusRequester, listState: LazyListState, channels: List<Channel>, selectedIndex: Int,
    onSelect: (Int) -> Unit, listFocus: FocusRequester, onFocus: () -> Unit, compact: Boolean, spacing: Float,
) {
    // Spacing is given in dp as a Float, so 8f means 8 dp between cards. channelFocus targets the
    // list as a whole.
    LazyColumn(Modifier.fillMaxWidth().focusRequester(channelFocus), listState, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        // The index given to onSelect is the channel's position in channels as passed here.
        itemsIndexed(channels) { index, channel ->
            val modifier = if (index == selectedIndex) Modifier.focusRequester(listFocus) else Modifier
            // Only the selected card carries listFocus, so requesting it moves focus to the
            // selected row; if selectedIndex is out of range, no card carries it.
            ComposeUiHelpers.playerSidebarCard(channel.name, index == selectedIndex, channel.isLive, { onSelect(index) }, modifier, onFocus,
                compact, currentComposer, 0, 0)
        }
    }
}

/** The compact column's channel list. */
class PlayerLambda(
    controls: ControlsState, channelFocus: FocusRequester, listState: LazyListState, channels: List<Channel>, selectedIndex: Int,
    onSelect: (Int) -> Unit, listFocus: FocusRequester, backFocus: FocusRequester, onFocus: () -> Unit,
) : DialogLambda({
    /**
     * The compact column always uses compact cards with 8 dp between them.
     */
    ChannelList(channelFocus, listState, channels, selectedIndex, onSelect, listFocus, onFocus, true, 8f)
})

/** The side panel's channel list; landscape phones and televisions get compact cards. */
class WidePlayerLambda(
    controls: ControlsState, isLandscapePhone: Boolean, tvMode: Boolean, channelFocus: FocusRequester, listState: LazyListState,
    channels: List<Channel>, selectedIndex: Int, onSelect: (Int) -> Unit, listFocus: FocusRequester, frameFocus: FocusRequester,
    backFocus: FocusRequester, onFocus: () -> Unit,
) : DialogLambda({
    // A landscape phone or a television gets compact cards 6 dp apart; anything else gets full
    // cards 10 dp apart.
    ChannelList(channelFocus, listState, channels, selectedIndex, onSelect, listFocus, onFocus, isLandscapePhone || tvMode, if (isLandscapePhone || tvMode) 6f else 10f)
})

/**
 * The player frame: the stream's picture area with its status (loading dots, the error and a
 * retry), the fullscreen button, the speed button, and the speed dialog while it is the open overlay.
 */
class PlayerContentLambda(
    density: Density, state: PlayerState, player: ExoPlayer, keepScreenOn: Boolean, channels: List<*>, onSuggestions: () -> Unit,
    onPrev: () -> Unit, onNext: () -> Unit, controls: ControlsState, errorFocus: FocusRequester, title: String, isLive: Boolean?,
    onFullscreen: () -> Unit, qualityFocus: FocusRequester, onSpeedAction: () -> Unit, speedFocus: FocusRequester, onCloseOverlay: () -> Unit,
    infoFocus: FocusRequester, errorMessage: MutableState<Any?>, onBufferingReturn: () -> Unit, openOverlay: MutableState<Any?>,
    controlsVisible: MutableState<Any?>, autoHide: MutableState<Any?>, onReturnFocus: () -> Unit, quality: MutableState<Any?>,
    currentChannel: MutableState<Any?>, focusedPart: MutableState<Any?>, channelFocus: FocusRequester, backFocus: FocusRequester,
    qualityMenu: MutableState<Any?>, aspectMenu: MutableState<Any?>, sleepMenu: MutableState<Any?>, onEnterChannelList: () -> Unit,
    onToggleFullscreen: () -> Unit, onPlayerFocus: () -> Unit, onClearChannel: () -> Unit, onFocusBack: () -> Unit,
    onFocusChannels: () -> Unit, onCaptionsToggle: () -> Unit, onCaptionsDismiss: () -> Unit, helpMenu: MutableState<Any?>,
) : DialogLambda({
    // Outside fullscreen the height follows the width at 16:9, so a 360 dp wide frame is 202.5 dp
    // tall.
    Box(Modifier.fillMaxWidth().then(if (state.fullscreen) Modifier.fillMaxSize() else Modifier.aspectRatio(16f / 9f)).background(color(ColorValue.black))) {
        // errorMessage must hold a String or null, because any other value fails this cast.
        val error = errorMessage.value as String?
        Column(Modifier.align(Alignment.Center).padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
            // An error takes priority over loading; when there is neither, the centre column stays
            // empty.
            when {
                error != null -> {
                    Text(error, color = color(Palette.statusDown), style = MaterialTheme.typography.bodyMedium)
                    // The button under the error runs onEnterChannelList and can be focused
                    // through errorFocus.
                    ComposeUiHelpers.focusableButton(onEnterChannelList, Modifier.focusRequester(errorFocus), currentComposer, 0)
                }
                state.loading -> ComposeUiHelpers.loadingDots(Modifier, currentComposer, 0)
            }
        }
        // The buttons sit in the frame's bottom-end corner, 8 dp apart.
        Row(Modifier.align(Alignment.BottomEnd).padding(12.dp), Arrangement.spacedBy(8.dp)) {
            // optionButton fills its width (as the speed dialog's rows need), so it is bounded to its label here.
            ComposeUiHelpers.optionButton(0, 0, currentComposer, { openOverlay.value = "speed" }, Modifier.focusRequester(speedFocus).width(IntrinsicSize.Max),
                "Speed", openOverlay.value == "speed")
            // The first argument is state.fullscreen. This is the flag toggleRow sets to true for
            // Back, so fullscreen shows Back here and the fullscreen button otherwise.
            ComposeUiHelpers.backOrFullscreenButton(state.fullscreen, false, onToggleFullscreen, Modifier, currentComposer, 0)
        }
    }
    // The dialog stays open while the overlay name is "speed"; only onCloseOverlay or another
    // writer of openOverlay closes it.
    if (openOverlay.value == "speed") {
        // The dialog starts from the player's current speed, and a choice is applied straight to
        // the player.
        ComposeUiHelpers.playbackSpeedDialog(player.playbackParameters.speed, { speed: Float -> player.setPlaybackSpeed(speed) }, onCloseOverlay,
            currentComposer, 0)
    }
})

/** "More from <country>" / "More channels": the title over a row of the other channels; choosing one hands it on. */
class MoreChannelsLambda(
    title: String, controls: ControlsState, spacing: Float, moreFocus: FocusRequester, onBack: () -> Unit, onFilter: () -> Unit,
    channels: List<*>, selectedId: String?, onChoose: (Channel) -> Unit, onIndex: (Int) -> Unit, onFocus: () -> Unit,
) : DialogLambda({
    // The same spacing separates the title from the row and each card from the next.
    Column(verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        Text(title, color = color(Palette.text), style = MaterialTheme.typography.titleSmall)
        LazyRow(Modifier.focusRequester(moreFocus), horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
            // filterIsInstance drops anything that is not a Channel, so indices count channels
            // only; in [A, "x", B], B gets index 1.
            itemsIndexed(channels.filterIsInstance<Channel>()) { index, channel ->
                Box(Modifier.width(160.dp)) {
                    // A card is marked when its id equals selectedId. On focus, onIndex runs
                    // before onFocus.
                    ComposeUiHelpers.playerRelatedCard(channel.name, channel.isLive, channel.id == selectedId, { onChoose(channel) },
                        { onIndex(index); onFocus() }, currentComposer, 0)
                }
            }
        }
    }
})
