/*
 * Builds a channel player screen in Jetpack Compose around a Media3 ExoPlayer, and gathers a set
 * of unrelated static helpers. PlayerScreen keeps every piece of UI state in remembered composer
 * slots and derives layout flags from the configuration. It builds callbacks and effects that
 * close over those states, creates the player once, and then lays out either a compact column or a
 * wide row. Both layouts hand the same states and callbacks to PlayerLayout, which draws the
 * focusable player card and, in the wide non-fullscreen case, a row of suggested channels. The
 * other methods stand alone: state readers, vector image building and painting, text-style
 * defaults, OkHttp protocol and status-line parsing, duration formatting, and geometry and
 * window-inset helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer.Builder;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import co.renleto.app.Channel;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Protocol;

import org.xmlpull.v1.XmlPullParser;

/**
 * Abstract only so that it cannot be instantiated; every member is static and is called through
 * the class.
 */
public abstract class PlayerUtils {

   /**
    * Appends a vertical scroll element bound to scrollState after the given modifier, so the
    * scroll wraps whatever the existing chain already sizes and places. The same ScrollState
    * instance must be kept across recompositions, for example one from rememberScrollState below,
    * for the offset to carry over.
    */
   public static Modifier wrapModifier(Modifier modifier, ScrollState scrollState) {
      return ComposeEffects.then(modifier, new androidx.compose.foundation.VerticalScrollElement(scrollState));
   }

   /**
    * Only a VISIBLE view is returned. INVISIBLE and GONE views, as well as null, all return null.
    */
   public static final View visibleViewOrNull(View view) {
      if (view == null || view.getVisibility() != View.VISIBLE) {
         return null;
      }
      return view;
   }

   /**
    * Composable body of the player screen. Besides the six inputs, changed carries the caller's
    * change bits. The method ORs its own per-parameter results into them and reuses the combined
    * mask throughout to decide which remembered callbacks and effects are rebuilt. selectedIndex
    * seeds selectedIndexState only on the first composition, because a filled remember slot is
    * never rewritten. It is also read directly as a key for suggestions, scrolling and the
    * channel-change effect.
    */
   public static final void PlayerScreen(String title, String streamUrl, List<Channel> channels, int selectedIndex, Function1 onSelect, Function0 onBack, Composer composer, int changed) {
       Horizontal startAlignment = Alignments.start;
       Vertical topArrangement = LayoutDefaults.TOP;
       // Opens the restart group that endRestartGroup closes at the end. Both the skipping path
       // and the full path reach that call, which keeps the group stack balanced. The key must
       // stay constant so that slots are matched on recomposition.
       composer.startRestartGroup(-702714042);
       // Each parameter has its own 3-bit slot in the change mask: 4 means changed, 2 means
       // unchanged. Title sits in bits 1-3, streamUrl in bits 4-6, selectedIndex in bits 10-12,
       // onSelect in bits 13-15 and onBack in bits 16-18. Channels are not folded in here; they
       // are checked with composer.changed further down.
       int bits = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(streamUrl) ? 32 : 16) | (composer.changed(selectedIndex) ? 2048 : 1024) | (composer.changedInstance(onSelect) ? 16384 : 8192)
               | (composer.changedInstance(onBack) ? 131072 : 65536);
       // 0x12493 selects bit 0 plus the lowest bit of six three-bit slots: bits 1, 4, 7, 10, 13
       // and 16. Equality with 0x12492 asks for bit 0 clear and all six set. For example, an
       // unchanged title adds 2 and an unchanged streamUrl adds 16. Bit 7, the channels slot, can
       // only come from the caller's changed value. The whole body is bypassed only when the
       // composer also reports skipping.
       if ((0x12493 & bits) == 74898 && composer.getSkipping()) {
           composer.skipToGroupEnd();
       } else {
           // Context and density come from composition locals. The density instance is the rebuild
           // key for the menu callbacks and menu effects further down.
           Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
           Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
           // Every remember below follows one pattern: read the next slot, and only when it holds
           // the empty sentinel, create the value and write it back. Slots are matched by call
           // order. Adding, removing or making conditional any rememberedValue call in this method
           // therefore shifts every later slot, and the casts then receive values of the wrong
           // type.
           Object errorSlot = composer.rememberedValue();
           Object empty = ComposerConstants.Empty;
           if (errorSlot == empty) {
               errorSlot = SnapshotStates.mutableStateOf(null);
               composer.updateRememberedValue(errorSlot);
           }
           // A null string means no error, and every error test in this method goes through
           // getErrorMessage on this state.
           MutableState errorMessage = (MutableState) errorSlot;
           Object loadingSlot = composer.rememberedValue();
           if (loadingSlot == empty) {
               // Loading starts true. Before the player reports anything, the status label
               // therefore reads Loading and keepScreenOn is already true.
               loadingSlot = SnapshotStates.mutableStateOf(Boolean.TRUE);
               composer.updateRememberedValue(loadingSlot);
           }
           MutableState isLoading = (MutableState) loadingSlot;
           Object controlsVisibleSlot = composer.rememberedValue();
           if (controlsVisibleSlot == empty) {
               controlsVisibleSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(controlsVisibleSlot);
           }
           MutableState isControlsVisible = (MutableState) controlsVisibleSlot;
           Object playingSlot = composer.rememberedValue();
           if (playingSlot == empty) {
               playingSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(playingSlot);
           }
           MutableState isPlaying = (MutableState) playingSlot;
           Object bufferingSlot = composer.rememberedValue();
           if (bufferingSlot == empty) {
               bufferingSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(bufferingSlot);
           }
           MutableState isBuffering = (MutableState) bufferingSlot;
           Object fullscreenSlot = composer.rememberedValue();
           if (fullscreenSlot == empty) {
               fullscreenSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(fullscreenSlot);
           }
           MutableState isFullscreen = (MutableState) fullscreenSlot;
           Object autoHideSlot = composer.rememberedValue();
           if (autoHideSlot == empty) {
               // Auto-hide starts enabled. Its value is one of the four keys of the auto-hide
               // effect and also the first key of the channel effect below.
               autoHideSlot = SnapshotStates.mutableStateOf(Boolean.TRUE);
               composer.updateRememberedValue(autoHideSlot);
           }
           MutableState isAutoHideEnabled = (MutableState) autoHideSlot;
           boolean fullscreen;
           // PlayerState snapshots error, loading, buffering and fullscreen as read on this pass.
           // A new instance is built on every recomposition, and composer.changed(playerState)
           // compares it with the previous one to decide whether the many callbacks capturing it
           // are rebuilt. The assignment inside the call also fills fullscreen for the layout
           // tests that follow.
           PlayerState playerState = new PlayerState(getErrorMessage(errorMessage), (Boolean) isLoading.getValue(), unboxBooleanState(isBuffering), fullscreen = (Boolean) isFullscreen.getValue());
           Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
           // A width below 700 dp marks a compact screen. For example, 411 dp gives 1 and 800 dp
           // gives 0.
           int compact = configuration.screenWidthDp < 700 ? 1 : 0;
           boolean isTvMode;
           // UI_MODE_TYPE_TELEVISION
           if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
               isTvMode = true;
           } else {
               isTvMode = false;
           }
           boolean isLandscapePhone;
           // A landscape phone is not a TV, is wider than tall, and has a smallest width under 600
           // dp. A 780 by 360 dp screen with smallest width 360 counts. A 1280 by 800 tablet fails
           // the 600 test. Since 780 is not under 700, that phone also takes the wide row layout
           // and not the compact column.
           if (!isTvMode && (configuration.screenWidthDp > configuration.screenHeightDp
                   && configuration.smallestScreenWidthDp < 600)) {
               isLandscapePhone = true;
           } else {
               isLandscapePhone = false;
           }
           int useCompactLayout;
           // Fullscreen overrides compactness: a compact screen in fullscreen takes the row
           // branch, where the side panel is left out.
           if (compact != 0 && !fullscreen) {
               useCompactLayout = 1;
           } else {
               useCompactLayout = 0;
           }
           float contentPadding;
           // The padding target is 0 dp in fullscreen, 16 dp for the compact column and 24 dp
           // otherwise.
           if (fullscreen) {
               contentPadding = 0.0F;
           } else if (useCompactLayout != 0) {
               contentPadding = 16.0F;
           } else {
               contentPadding = 24.0F;
           }
           // Animates toward the chosen target, so switching fullscreen or crossing the 700 dp
           // width moves the padding gradually instead of jumping. The label string names the
           // animation.
           State paddingState = Animations.animateDp(contentPadding, null, "playerScreenContentPadding", composer, 384, 10);
           Object selectedIndexSlot = composer.rememberedValue();
           if (selectedIndexSlot == empty) {
               // Seeds the local index from the parameter only on first composition. Later values
               // of selectedIndex do not rewrite this slot.
               selectedIndexSlot = SnapshotStates.mutableStateOf(selectedIndex);
               composer.updateRememberedValue(selectedIndexSlot);
           }
           MutableState selectedIndexState = (MutableState) selectedIndexSlot;
           Object openOverlaySlot = composer.rememberedValue();
           if (openOverlaySlot == empty) {
               openOverlaySlot = SnapshotStates.mutableStateOf(null);
               composer.updateRememberedValue(openOverlaySlot);
           }
           // The open overlay, the current channel and the video quality label all start null.
           // Many callbacks and effects below write or read the overlay state, so it is shared by
           // most of the screen's menus.
           MutableState openOverlay = (MutableState) openOverlaySlot;
           Object currentChannelSlot = composer.rememberedValue();
           if (currentChannelSlot == empty) {
               currentChannelSlot = SnapshotStates.mutableStateOf(null);
               composer.updateRememberedValue(currentChannelSlot);
           }
           MutableState currentChannelState = (MutableState) currentChannelSlot;
           Object videoQualitySlot = composer.rememberedValue();
           if (videoQualitySlot == empty) {
               videoQualitySlot = SnapshotStates.mutableStateOf(null);
               composer.updateRememberedValue(videoQualitySlot);
           }
           MutableState videoQualityLabel = (MutableState) videoQualitySlot;
           LazyListState listState = LayoutUtils.rememberListState(composer);
           // The scope is stored inside a CompositionScopedCoroutineScopeCanceller, a Compose
           // runtime holder, and later passes read the same scope back from it. Callbacks that
           // launch work, such as the channel-list entry callback, receive this scope.
           Object scopeSlot = composer.rememberedValue();
           if (scopeSlot == empty) {
               CoroutineScope createdScope = ComposeEffects.rememberCoroutineScope(composer);
               CompositionScopedCoroutineScopeCanceller compositionScopeLocal = new CompositionScopedCoroutineScopeCanceller(createdScope);
               composer.updateRememberedValue(compositionScopeLocal);
               scopeSlot = compositionScopeLocal;
           }
           CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
           Object backRequesterSlot = composer.rememberedValue();
           // Nine focus requesters are read in a fixed order: back, channel, list, frame, more,
           // error, quality, speed and info. Each read consumes a slot, so their order matters
           // just like the remembers above. When a slot is empty, ComposeHelpers.newFocusRequester
           // supplies the requester.
           FocusRequester backFocus = (FocusRequester) (backRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : backRequesterSlot);
           Object channelRequesterSlot = composer.rememberedValue();
           FocusRequester channelFocus = (FocusRequester) (channelRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : channelRequesterSlot);
           Object listRequesterSlot = composer.rememberedValue();
           FocusRequester listFocus = (FocusRequester) (listRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : listRequesterSlot);
           Object frameRequesterSlot = composer.rememberedValue();
           FocusRequester frameFocus = (FocusRequester) (frameRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : frameRequesterSlot);
           Object moreRequesterSlot = composer.rememberedValue();
           FocusRequester moreFocus = (FocusRequester) (moreRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : moreRequesterSlot);
           Object errorRequesterSlot = composer.rememberedValue();
           FocusRequester errorFocus = (FocusRequester) (errorRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : errorRequesterSlot);
           Object qualityRequesterSlot = composer.rememberedValue();
           FocusRequester qualityFocus = (FocusRequester) (qualityRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : qualityRequesterSlot);
           Object speedRequesterSlot = composer.rememberedValue();
           FocusRequester speedFocus = (FocusRequester) (speedRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : speedRequesterSlot);
           Object infoRequesterSlot = composer.rememberedValue();
           FocusRequester infoFocus = (FocusRequester) (infoRequesterSlot == empty ? ComposeHelpers.newFocusRequester(composer) : infoRequesterSlot);
           // Three flags, for the back button, the channel list and the more row. Every
           // StateCallback focus handler below receives all three together with focusedPart, each
           // with a different argument order and trailing number.
           Object backFocusedSlot = composer.rememberedValue();
           if (backFocusedSlot == empty) {
               backFocusedSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(backFocusedSlot);
           }
           MutableState isBackFocused = (MutableState) backFocusedSlot;
           Object channelListFocusedSlot = composer.rememberedValue();
           if (channelListFocusedSlot == empty) {
               channelListFocusedSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(channelListFocusedSlot);
           }
           MutableState isChannelListFocused = (MutableState) channelListFocusedSlot;
           Object moreRowFocusedSlot = composer.rememberedValue();
           if (moreRowFocusedSlot == empty) {
               moreRowFocusedSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(moreRowFocusedSlot);
           }
           MutableState isMoreRowFocused = (MutableState) moreRowFocusedSlot;
           // Visibility flags for the captions, quality, speed, info, aspect, sleep and help
           // menus, all starting false. Each is read as an effect key below or passed down to
           // PlayerLayout, and most are both.
           Object captionsSlot = composer.rememberedValue();
           if (captionsSlot == empty) {
               captionsSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(captionsSlot);
           }
           MutableState isCaptionsMenuVisible = (MutableState) captionsSlot;
           Object qualitySlot = composer.rememberedValue();
           if (qualitySlot == empty) {
               qualitySlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(qualitySlot);
           }
           MutableState isQualityMenuVisible = (MutableState) qualitySlot;
           Object speedSlot = composer.rememberedValue();
           if (speedSlot == empty) {
               speedSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(speedSlot);
           }
           MutableState isSpeedMenuVisible = (MutableState) speedSlot;
           Object infoSlot = composer.rememberedValue();
           if (infoSlot == empty) {
               infoSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(infoSlot);
           }
           MutableState isInfoMenuVisible = (MutableState) infoSlot;
           Object aspectSlot = composer.rememberedValue();
           if (aspectSlot == empty) {
               aspectSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(aspectSlot);
           }
           MutableState isAspectMenuVisible = (MutableState) aspectSlot;
           Object sleepSlot = composer.rememberedValue();
           if (sleepSlot == empty) {
               sleepSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(sleepSlot);
           }
           MutableState isSleepMenuVisible = (MutableState) sleepSlot;
           Object helpSlot = composer.rememberedValue();
           if (helpSlot == empty) {
               helpSlot = SnapshotStates.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(helpSlot);
           }
           MutableState isHelpMenuVisible = (MutableState) helpSlot;
           Object focusedPartSlot = composer.rememberedValue();
           if (focusedPartSlot == empty) {
               // The focused part starts as "back". The channel and menu callbacks overwrite it.
               focusedPartSlot = SnapshotStates.mutableStateOf("back");
               composer.updateRememberedValue(focusedPartSlot);
           }
           // focusedPart is shared by the select, channel action, focus, fullscreen and step
           // callbacks, all of which receive the same state object.
           MutableState focusedPart = (MutableState) focusedPartSlot;
           Object currentIndexSlot = composer.rememberedValue();
           if (currentIndexSlot == empty) {
               // Starts at 0. ResetIndexEffect and the suggestion-select callback both receive
               // this state.
               currentIndexSlot = SnapshotStates.mutableStateOf(0);
               composer.updateRememberedValue(currentIndexSlot);
           }
           MutableState currentIndex = (MutableState) currentIndexSlot;
           // ControlsState bundles the three focus flags, captions visibility, the focused part
           // and the current index as read on this pass. Like PlayerState, it is rebuilt on every
           // pass and compared through composer.changed.
           ControlsState controlsState = new ControlsState(unboxBooleanState(isBackFocused), unboxBooleanState(isChannelListFocused), unboxBooleanState(isMoreRowFocused), (Boolean) isCaptionsMenuVisible.getValue(), getFocusedPart(focusedPart), getCurrentIndex(currentIndex));
           boolean channelsChanged = composer.changed(channels);
           int indexBits = bits & 0x1c00;
           // Suggestions are recomputed when the channels list changes or when the selectedIndex
           // slot reads 2048, its changed value.
           boolean suggestionsDirty = channelsChanged | indexBits == 2048;
           Object suggestionsSlot = composer.rememberedValue();
           if (suggestionsDirty || suggestionsSlot == empty) {
               // Collects every channel except the selected one, in list order, then keeps the
               // first four. With six channels and selectedIndex 2, the list holds channels 0, 1,
               // 3 and 4. An out-of-range selectedIndex excludes nothing and yields channels 0 to
               // 3. An empty channel list gives an empty suggestion list.
               ArrayList others = new ArrayList<>();
               Iterator iterator = channels.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                   Object item = iterator.next();
                   int nextIndex = index + 1;
                   // The counter goes negative only after passing Integer.MAX_VALUE items.
                   // throwIndexOverflow throws in that case, so the throw null after it is not
                   // reached.
                   if (index < 0) {
                       CollectionsKt.throwIndexOverflow();
                       throw null;
                   }
                   if (index != selectedIndex) {
                       others.add(item);
                   }
                   index = nextIndex;
               }
               suggestionsSlot = CollectionsKt.take(others, 4);
               composer.updateRememberedValue(suggestionsSlot);
           }
           List suggestions = (List) suggestionsSlot;
           Integer selectedKey = selectedIndex;
           Object resetSlot = composer.rememberedValue();
           if (resetSlot == empty) {
               // ResetIndexEffect holds the currentIndex state. It is restarted whenever the
               // suggestions list or the selected index key differs from the previous pass.
               resetSlot = new ResetIndexEffect(currentIndex, null, 1);
               composer.updateRememberedValue(resetSlot);
           }
           ComposeEffects.launchedEffect(suggestions, selectedKey, (Function2) resetSlot, composer);
           // getOrNull means an out-of-range selectedIndex gives null for the channel, live flag
           // and selectedId rather than throwing.
           Channel channel = (Channel) CollectionsKt.getOrNull(channels, selectedIndex);
           Boolean isLive = channel != null ? Boolean.valueOf(channel.isLive()) : null;
           // The second lookup gives null together with the first one for an out-of-range index,
           // so isLive and selectedId are either both set or both null.
           Channel channelForId = (Channel) CollectionsKt.getOrNull(channels, selectedIndex);
           String selectedId;
           if (channelForId != null) {
               selectedId = channelForId.getId();
           } else {
               selectedId = null;
           }
           // Status priority is error, then loading, then playing, then paused. With an error set
           // and loading still true, the label is Error. With no error, loading false and playing
           // false, it is Paused. The color chain below uses the same order, so label and color
           // always agree.
           String statusLabel;
           if (getErrorMessage(errorMessage) != null) {
               statusLabel = "Error";
           } else if ((Boolean) isLoading.getValue()) {
               statusLabel = "Loading";
           } else if ((Boolean) isPlaying.getValue()) {
               statusLabel = "Playing";
           } else {
               statusLabel = "Paused";
           }
           long statusColor;
           if (getErrorMessage(errorMessage) != null) {
               statusColor = Palette.statusDown;
           } else if ((Boolean) isLoading.getValue()) {
               statusColor = Palette.statusChecking;
           } else if ((Boolean) isPlaying.getValue()) {
               statusColor = Palette.statusLive;
           } else {
               statusColor = Palette.textSecondary;
           }
           Channel channelForCountry = (Channel) CollectionsKt.getOrNull(channels, selectedIndex);
           String moreText;
           if (channelForCountry != null) {
               String country = channelForCountry.getCountry();
               if (country != null) {
                   // Only full country names are shown; blank values and short codes fall back to the generic title.
                   if (StringsKt.isBlank(country) || country.length() <= 3) {
                       country = null;
                   }
                   if (country != null) {
                       // For example, a country of Brazil gives More from Brazil, while a value
                       // such as BR, of length 2, gives More channels.
                       moreText = "More from ".concat(country);
                   } else {
                       moreText = "More channels";
                   }
               } else {
                   moreText = "More channels";
               }
           } else {
               moreText = "More channels";
           }
           int selectBits = bits & 0xe000;
           // Only a selectBits value of 16384, the onSelect slot's changed value, forces a
           // rebuild. Otherwise the remembered callback, which captured the same onSelect, is
           // reused.
           int selectChanged = selectBits == 16384 ? 1 : 0;
           Object selectSlot = composer.rememberedValue();
           if (selectChanged != 0 || selectSlot == empty) {
               selectSlot = new BoundCallback(onSelect, 2, focusedPart);
               composer.updateRememberedValue(selectSlot);
           }
           Function1 onSelectChannel = (Function1) selectSlot;
           // Rebuilt when either the channel list instance or onSelect changes, since
           // ChannelActionCallback captures both.
           boolean channelActionDirty = composer.changedInstance(channels) | selectBits == 16384;
           Object channelActionSlot = composer.rememberedValue();
           if (channelActionDirty || channelActionSlot == empty) {
               channelActionSlot = new ChannelActionCallback(channels, onSelect, focusedPart);
               composer.updateRememberedValue(channelActionSlot);
           }
           Function1 onChannelAction = (Function1) channelActionSlot;
           boolean suggestionsChanged = composer.changedInstance(suggestions);
           Object suggestionSelectSlot = composer.rememberedValue();
           if (suggestionsChanged || suggestionSelectSlot == empty) {
               // Rebuilt only when the suggestions list instance changes. It captures that list
               // together with the currentIndex state.
               suggestionSelectSlot = new BoundCallback(suggestions, 3, currentIndex);
               composer.updateRememberedValue(suggestionSelectSlot);
           }
           Function1 onSuggestionSelect = (Function1) suggestionSelectSlot;
           // The channel-list entry callback captures the scope, channels, selectedIndex,
           // listState and two requesters, so a change in any of the first four forces a new
           // instance. A new instance gives onEnterChannelList a new identity. That in turn
           // rebuilds the filter callback, the channel-list return callback and the wide layout's
           // key callback, which all take it.
           boolean enterListDirty = composer.changedInstance(scope) | composer.changedInstance(channels) | indexBits == 2048 | composer.changed(listState);
           Object enterListSlot = composer.rememberedValue();
           Object enterListValue;
           FocusRequester listFocusRef;
           FocusRequester backFocusRef;
           if (!enterListDirty && enterListSlot != empty) {
               enterListValue = enterListSlot;
               listFocusRef = listFocus;
               backFocusRef = backFocus;
           } else {
               enterListValue = new ChannelListFocusCallback(scope, channels, selectedIndex, listState, listFocusRef = listFocus, backFocusRef = backFocus);
               composer.updateRememberedValue(enterListValue);
           }
           Function0 onEnterChannelList = (Function0) enterListValue;
           boolean enterListChanged = composer.changed(onEnterChannelList);
           Object filterSlot = composer.rememberedValue();
           if (enterListChanged || filterSlot == empty) {
               // Rebuilt whenever onEnterChannelList is a new instance, so the filter action
               // always wraps the current entry callback.
               filterSlot = new FilterCallback(onEnterChannelList, 11);
               composer.updateRememberedValue(filterSlot);
           }
           Function0 onFilter = (Function0) filterSlot;
           Object backFocusCallbackSlot = composer.rememberedValue();
           if (backFocusCallbackSlot == empty) {
               MutableState moreRowFocusedTemp;
               MutableState focusedPartTemp;
               MutableState channelListFocusedTemp;
               // The temporaries receive the same references they are assigned back to, so
               // focusedPart and both flags hold the same state objects after this block.
               StateCallback stateCallback = new StateCallback(focusedPartTemp = focusedPart, isBackFocused, moreRowFocusedTemp = isMoreRowFocused, channelListFocusedTemp = isChannelListFocused, 8);
               focusedPart = focusedPartTemp;
               isMoreRowFocused = moreRowFocusedTemp;
               isChannelListFocused = channelListFocusedTemp;
               backFocusCallbackSlot = stateCallback;
               composer.updateRememberedValue(backFocusCallbackSlot);
           }
           Function0 onBackFocus = (Function0) backFocusCallbackSlot;
           Object channelsFocusCallbackSlot = composer.rememberedValue();
           if (channelsFocusCallbackSlot == empty) {
               MutableState moreRowFocusedTemp;
               MutableState backFocusedTemp;
               StateCallback stateCallback = new StateCallback(backFocusedTemp = isBackFocused, moreRowFocusedTemp = isMoreRowFocused, isChannelListFocused, focusedPart, 9);
               isBackFocused = backFocusedTemp;
               isMoreRowFocused = moreRowFocusedTemp;
               channelsFocusCallbackSlot = stateCallback;
               composer.updateRememberedValue(channelsFocusCallbackSlot);
           }
           Function0 onChannelsFocus = (Function0) channelsFocusCallbackSlot;
           Object playerFocusCallbackSlot = composer.rememberedValue();
           if (playerFocusCallbackSlot == empty) {
               playerFocusCallbackSlot = new StateCallback(isMoreRowFocused, isBackFocused, isChannelListFocused, focusedPart, 10);
               composer.updateRememberedValue(playerFocusCallbackSlot);
           }
           Function0 onPlayerFocus = (Function0) playerFocusCallbackSlot;
           Object moreFocusCallbackSlot = composer.rememberedValue();
           if (moreFocusCallbackSlot == empty) {
               MutableState moreRowFocusedTemp;
               moreFocusCallbackSlot = new StateCallback(isChannelListFocused, isBackFocused, moreRowFocusedTemp = isMoreRowFocused, focusedPart, 11);
               isMoreRowFocused = moreRowFocusedTemp;
               composer.updateRememberedValue(moreFocusCallbackSlot);
           }
           Function0 onMoreFocus = (Function0) moreFocusCallbackSlot;
           Object captionsToggleSlot = composer.rememberedValue();
           if (captionsToggleSlot == empty) {
               // The captions toggle combines onPlayerFocus with the captions flag, while the
               // dismiss callback below holds only the flag.
               captionsToggleSlot = new ActionCallback(onPlayerFocus, isCaptionsMenuVisible, 2);
               composer.updateRememberedValue(captionsToggleSlot);
           }
           Function0 onCaptionsToggle = (Function0) captionsToggleSlot;
           Object captionsDismissSlot = composer.rememberedValue();
           if (captionsDismissSlot == empty) {
               captionsDismissSlot = new ToggleCallback(isCaptionsMenuVisible, 13);
               composer.updateRememberedValue(captionsDismissSlot);
           }
           Function0 onCaptionsDismiss = (Function0) captionsDismissSlot;
           Object fullscreenToggleSlot = composer.rememberedValue();
           if (fullscreenToggleSlot == empty) {
               // The fullscreen toggle holds the fullscreen flag, the focused part and the speed
               // menu flag. It is never rebuilt, because it reads them as states and not as
               // values.
               fullscreenToggleSlot = new ControlCallback(isFullscreen, focusedPart, isSpeedMenuVisible, 2);
               composer.updateRememberedValue(fullscreenToggleSlot);
           }
           Function0 onToggleFullscreen = (Function0) fullscreenToggleSlot;
           Object fullscreenReturnSlot = composer.rememberedValue();
           MutableState fullscreenRef;
           MutableState speedRef;
           MutableState focusedPartRef;
           if (fullscreenReturnSlot == empty) {
               // The fullscreen-with-return callback also holds the overlay state. Its else branch
               // only copies the same three state references into the Ref locals used later.
               fullscreenReturnSlot = new StateCallback(fullscreenRef = isFullscreen, focusedPartRef = focusedPart, openOverlay, speedRef = isSpeedMenuVisible, 7);
               composer.updateRememberedValue(fullscreenReturnSlot);
           } else {
               speedRef = isSpeedMenuVisible;
               fullscreenRef = isFullscreen;
               focusedPartRef = focusedPart;
           }
           Function0 onFullscreenWithReturn = (Function0) fullscreenReturnSlot;
           boolean stateChanged = composer.changed(playerState);
           Object fullscreenActionSlot = composer.rememberedValue();
           if (stateChanged || fullscreenActionSlot == empty) {
               // Each PlaybackActionCallback captures the playerState snapshot, so it is rebuilt
               // whenever the snapshot changes. The three instances differ in their third argument
               // and trailing number: 1 here, 2 for the back action and 0 for the player
               // fullscreen action.
               fullscreenActionSlot = new PlaybackActionCallback(playerState, onToggleFullscreen, onFullscreenWithReturn, 1);
               composer.updateRememberedValue(fullscreenActionSlot);
           }
           Function0 onFullscreenAction = (Function0) fullscreenActionSlot;
           boolean backStateChanged = composer.changed(playerState);
           int backBits = bits & 0x70000;
           // 131072 in the onBack slot means onBack changed. Together with a new snapshot, it
           // forces a new back action.
           boolean backDirty = backStateChanged | backBits == 131072;
           Object backActionSlot = composer.rememberedValue();
           if (backDirty || backActionSlot == empty) {
               backActionSlot = new PlaybackActionCallback(playerState, onToggleFullscreen, onBack, 2);
               composer.updateRememberedValue(backActionSlot);
           }
           // The back action runs as a SideEffect, that is after every successful composition,
           // with whichever snapshot and onBack it captured at its last rebuild.
           EffectsKt.SideEffect((Function0) backActionSlot, composer, 6);
           Object clearQualitySlot = composer.rememberedValue();
           if (clearQualitySlot == empty) {
               clearQualitySlot = new ProgressCallback(videoQualityLabel, currentChannelState, 4);
               composer.updateRememberedValue(clearQualitySlot);
           }
           Function0 onClearQuality = (Function0) clearQualitySlot;
           Object speedActionSlot = composer.rememberedValue();
           if (speedActionSlot == empty) {
               // The speed action holds the overlay and the quality-clear callback, both created
               // once, so it is never rebuilt.
               speedActionSlot = new ActionCallback(openOverlay, onClearQuality);
               composer.updateRememberedValue(speedActionSlot);
           }
           Function0 onSpeedAction = (Function0) speedActionSlot;
           Object closeOverlaySlot = composer.rememberedValue();
           if (closeOverlaySlot == empty) {
               closeOverlaySlot = new ToggleCallback(openOverlay, 16);
               composer.updateRememberedValue(closeOverlaySlot);
           }
           Function0 onCloseOverlay = (Function0) closeOverlaySlot;
           Object returnFocusSlot = composer.rememberedValue();
           if (returnFocusSlot == empty) {
               returnFocusSlot = new ReturnFocusCallback(isCaptionsMenuVisible, focusedPartRef, openOverlay, onClearQuality);
               composer.updateRememberedValue(returnFocusSlot);
           }
           Function0 onReturnFocus = (Function0) returnFocusSlot;
           // The previous and next steppers share inputs and rebuild conditions: a new channel
           // list instance or a changed onSelect. Both receive selectedIndexState, the focused
           // part and the overlay, and only their trailing 0 or 1 differs.
           boolean prevDirty = composer.changedInstance(channels) | selectBits == 16384;
           Object prevSlot = composer.rememberedValue();
           MutableState selectedIndexRef;
           if (!prevDirty && prevSlot != empty) {
               selectedIndexRef = selectedIndexState;
           } else {
               prevSlot = new ChannelStepCallback(channels, onSelect, focusedPartRef, openOverlay, selectedIndexRef = selectedIndexState, 0);
               composer.updateRememberedValue(prevSlot);
           }
           Function0 onPrevChannel = (Function0) prevSlot;
           boolean nextDirty = composer.changedInstance(channels) | selectBits == 16384;
           Object nextSlot = composer.rememberedValue();
           if (nextDirty || nextSlot == empty) {
               // Reuses selectedIndexRef set in the previous block, which is selectedIndexState on
               // every path.
               ChannelStepCallback stepCallback = new ChannelStepCallback(channels, onSelect, focusedPartRef, openOverlay, selectedIndexRef, 1);
               composer.updateRememberedValue(stepCallback);
               nextSlot = stepCallback;
           }
           Function0 onNextChannel = (Function0) nextSlot;
           Object clearChannelSlot = composer.rememberedValue();
           if (clearChannelSlot == empty) {
               clearChannelSlot = new ProgressCallback(currentChannelState, openOverlay, 1);
               composer.updateRememberedValue(clearChannelSlot);
           }
           Function0 onClearChannel = (Function0) clearChannelSlot;
           Object focusBackSlot = composer.rememberedValue();
           if (focusBackSlot == empty) {
               // Both focus callbacks hold one requester each, back or channel, and are created
               // once, since requesters keep their identity across passes.
               focusBackSlot = new FocusCallback(4, backFocusRef);
               composer.updateRememberedValue(focusBackSlot);
           }
           Function0 onFocusBack = (Function0) focusBackSlot;
           Object focusChannelsSlot = composer.rememberedValue();
           FocusRequester channelFocusRef;
           if (focusChannelsSlot == empty) {
               focusChannelsSlot = new FocusCallback(5, channelFocusRef = channelFocus);
               composer.updateRememberedValue(focusChannelsSlot);
           } else {
               channelFocusRef = channelFocus;
           }
           Function0 onFocusChannels = (Function0) focusChannelsSlot;
           // Rebuilt when the snapshot, the suggestions list or TV mode changes.
           boolean suggestionsCallbackDirty = composer.changed(playerState) | composer.changedInstance(suggestions) | composer.changed(isTvMode);
           Object suggestionsCallbackSlot = composer.rememberedValue();
           if (suggestionsCallbackDirty || suggestionsCallbackSlot == empty) {
               List suggestionsTemp;
               FocusRequester channelFocusTemp;
               suggestionsCallbackSlot = new SuggestionsCallback(playerState, suggestionsTemp = suggestions, isTvMode, moreFocus, channelFocusTemp = channelFocusRef);
               suggestions = suggestionsTemp;
               channelFocusRef = channelFocusTemp;
               composer.updateRememberedValue(suggestionsCallbackSlot);
           }
           Function0 onSuggestions = (Function0) suggestionsCallbackSlot;
           boolean channelListReturnDirty = composer.changed(playerState) | composer.changed(onEnterChannelList);
           Object channelListReturnSlot = composer.rememberedValue();
           if (channelListReturnDirty || channelListReturnSlot == empty) {
               // Captures the snapshot and onEnterChannelList, so it is rebuilt when either
               // changes.
               channelListReturnSlot = new ReturnFocusCallback(playerState, onToggleFullscreen, onEnterChannelList, openOverlay);
               composer.updateRememberedValue(channelListReturnSlot);
           }
           Function0 onChannelListReturn = (Function0) channelListReturnSlot;
           Object errorFocusSlot = composer.rememberedValue();
           FocusRequester errorFocusRef;
           if (errorFocusSlot == empty) {
               // The error-focus and back-return callbacks each pair one requester with the
               // overlay, told apart by the trailing 0 or 1.
               errorFocusSlot = new FocusStateCallback(errorFocusRef = errorFocus, openOverlay, 0);
               composer.updateRememberedValue(errorFocusSlot);
           } else {
               errorFocusRef = errorFocus;
           }
           Function0 onErrorFocus = (Function0) errorFocusSlot;
           boolean suggestionsReturnChanged = composer.changed(onSuggestions);
           Object suggestionsReturnSlot = composer.rememberedValue();
           if (suggestionsReturnChanged || suggestionsReturnSlot == empty) {
               suggestionsReturnSlot = new ActionCallback(onSuggestions, openOverlay, 0);
               composer.updateRememberedValue(suggestionsReturnSlot);
           }
           Function0 onSuggestionsReturn = (Function0) suggestionsReturnSlot;
           Object qualityReturnSlot = composer.rememberedValue();
           if (qualityReturnSlot == empty) {
               qualityReturnSlot = new ActionCallback(onClearQuality, openOverlay, 1);
               composer.updateRememberedValue(qualityReturnSlot);
           }
           Function0 onQualityReturn = (Function0) qualityReturnSlot;
           Object backReturnSlot = composer.rememberedValue();
           if (backReturnSlot == empty) {
               backReturnSlot = new FocusStateCallback(backFocusRef, openOverlay, 1);
               composer.updateRememberedValue(backReturnSlot);
           }
           Function0 onBackReturn = (Function0) backReturnSlot;
           boolean playerFullscreenChanged = composer.changed(playerState);
           Object playerFullscreenSlot = composer.rememberedValue();
           if (playerFullscreenChanged || playerFullscreenSlot == empty) {
               playerFullscreenSlot = new PlaybackActionCallback(playerState, onToggleFullscreen, onBackReturn, 0);
               composer.updateRememberedValue(playerFullscreenSlot);
           }
           Function0 onPlayerFullscreen = (Function0) playerFullscreenSlot;
           // The speed and info menu callbacks take density, so they are rebuilt only when the
           // density instance changes. Each holds the overlay and its own menu flag.
           boolean speedMenuChanged = composer.changedInstance(density);
           Object speedMenuSlot = composer.rememberedValue();
           MutableState speedMenuCopy;
           if (!speedMenuChanged && speedMenuSlot != empty) {
               speedMenuCopy = speedRef;
           } else {
               speedMenuSlot = new MenuCallback(density, openOverlay, speedMenuCopy = speedRef, 0);
               composer.updateRememberedValue(speedMenuSlot);
           }
           Function0 onSpeedMenu = (Function0) speedMenuSlot;
           boolean infoMenuChanged = composer.changedInstance(density);
           Object infoMenuSlot = composer.rememberedValue();
           MutableState infoMenuRef;
           if (!infoMenuChanged && infoMenuSlot != empty) {
               infoMenuRef = isInfoMenuVisible;
           } else {
               infoMenuSlot = new MenuCallback(density, openOverlay, infoMenuRef = isInfoMenuVisible, 1);
               composer.updateRememberedValue(infoMenuSlot);
           }
           Function0 onInfoMenu = (Function0) infoMenuSlot;
           Integer selectedKeyForChange = selectedIndex;
           State infoMenuState = infoMenuRef;
           // The channel-change effect captures many values: selectedIndex, both snapshots,
           // several requesters, suggestions, TV mode and selectedIndexState. It is rebuilt when
           // the index, a snapshot, the suggestions or TV mode changes. Its launch key is only the
           // selected index.
           boolean channelChangeDirty = indexBits == 2048 | composer.changed(playerState) | composer.changed(controlsState) | composer.changedInstance(suggestions) | composer.changed(isTvMode);
           Object channelChangeSlot = composer.rememberedValue();
           State speedMenuState;
           Object channelChangeValue;
           boolean tvMode;
           FocusRequester frameFocusRef;
           if (!channelChangeDirty && channelChangeSlot != empty) {
               frameFocusRef = frameFocus;
               speedMenuState = speedMenuCopy;
               channelChangeValue = channelChangeSlot;
               tvMode = isTvMode;
           } else {
               speedMenuState = speedMenuCopy;
               PlayerState stateTemp;
               FocusRequester channelFocusTemp;
               FocusRequester moreFocusTemp;
               channelChangeValue = new ChannelChangeEffect(selectedIndex, stateTemp = playerState, controlsState, frameFocusRef = frameFocus, channelFocusTemp = channelFocusRef, suggestions, tvMode = isTvMode, moreFocusTemp = moreFocus, backFocusRef, selectedIndexRef, null);
               channelFocusRef = channelFocusTemp;
               moreFocus = moreFocusTemp;
               playerState = stateTemp;
               composer.updateRememberedValue(channelChangeValue);
           }
           ComposeEffects.launchedEffectSingle(composer, (Function2) channelChangeValue, selectedKeyForChange);
           Integer selectedKeyForScroll = selectedIndex;
           // Keyed on the selected index and the channel count. The scroll effect restarts on a
           // new selection or when the list grows or shrinks, but not when a list of the same size
           // is swapped in.
           Integer channelCount = channels.size();
           boolean scrollDirty = indexBits == 2048 | composer.changedInstance(channels) | composer.changed(listState);
           Object scrollSlot = composer.rememberedValue();
           if (scrollDirty || scrollSlot == empty) {
               scrollSlot = new ScrollToChannelEffect(channels, selectedIndex, listState, null);
               composer.updateRememberedValue(scrollSlot);
           }
           ComposeEffects.launchedEffect(selectedKeyForScroll, channelCount, (Function2) scrollSlot, composer);
           Object requestFocusSlot = composer.rememberedValue();
           if (requestFocusSlot == empty) {
               // RequestFocusEffect holds the back button's requester and is created once.
               requestFocusSlot = new RequestFocusEffect(backFocusRef, null, 6);
               composer.updateRememberedValue(requestFocusSlot);
           }
           Function2 requestFocus = (Function2) requestFocusSlot;
           Unit unit = Unit.INSTANCE;
           // Keyed on Unit, which never changes, so this effect launches once when the screen
           // first composes and is not restarted by recomposition.
           ComposeEffects.launchedEffectSingle(composer, requestFocus, unit);
           Boolean moreRowFocused = unboxBooleanState(isMoreRowFocused);
           Boolean captionsVisible = (Boolean) isCaptionsMenuVisible.getValue();
           String errorText = getErrorMessage(errorMessage);
           Object errorEffectSlot = composer.rememberedValue();
           MutableState currentChannelRef;
           if (errorEffectSlot == empty) {
               MutableState errorTemp;
               MutableState overlayTemp;
               // The error effect holds the more-row flag, captions flag, error, overlay, video
               // quality label and current channel states. It is created once, and its three keys
               // drive its restarts.
               errorEffectSlot = new ErrorStateEffect(isMoreRowFocused, isCaptionsMenuVisible, errorTemp = errorMessage, overlayTemp = openOverlay, videoQualityLabel, currentChannelRef = currentChannelState, null);
               openOverlay = overlayTemp;
               errorMessage = errorTemp;
               composer.updateRememberedValue(errorEffectSlot);
           } else {
               currentChannelRef = currentChannelState;
           }
           // Reacts to the more row, captions menu and error text together. A change in any
           // one restarts it.
           ComposeEffects.launchedEffectTriple(moreRowFocused, captionsVisible, errorText, (Function2) errorEffectSlot, composer);
           Object[] effectKeys = new Object[4];
           effectKeys[0] = unboxBooleanState(isAutoHideEnabled);
           effectKeys[1] = unboxBooleanState(isMoreRowFocused);
           effectKeys[2] = fullscreenRef.getValue();
           effectKeys[3] = getErrorMessage(errorMessage);
           Object autoHideEffectSlot = composer.rememberedValue();
           MutableState autoHideRef;
           MutableState fullscreenCopy;
           if (autoHideEffectSlot == empty) {
               MutableState overlayTemp;
               autoHideEffectSlot = new PlaybackStateEffect(fullscreenCopy = fullscreenRef, isMoreRowFocused, autoHideRef = isAutoHideEnabled, errorMessage, overlayTemp = openOverlay, null);
               openOverlay = overlayTemp;
               composer.updateRememberedValue(autoHideEffectSlot);
           } else {
               autoHideRef = isAutoHideEnabled;
               fullscreenCopy = fullscreenRef;
           }
           // The four keys are auto-hide, more row, fullscreen and error. A change in any of
           // them cancels and restarts the pending auto-hide effect.
           ComposeEffects.launchedEffectKeys(effectKeys, (Function2) autoHideEffectSlot, composer);
           Boolean controlsShown = unboxBooleanState(autoHideRef);
           Integer channelTotal = channels.size();
           boolean channelEffectChanged = composer.changedInstance(channels);
           Object channelEffectSlot = composer.rememberedValue();
           MutableState autoHideState;
           if (!channelEffectChanged && channelEffectSlot != empty) {
               autoHideState = autoHideRef;
           } else {
               // StateEffect here captures the channels list, the auto-hide state and the overlay,
               // and is rebuilt when the list instance changes.
               StateEffect channelEffect = new StateEffect(channels, autoHideState = autoHideRef, openOverlay, null, 12);
               composer.updateRememberedValue(channelEffect);
               channelEffectSlot = channelEffect;
           }
           // Keys are the auto-hide flag and the channel count, so toggling auto-hide or changing
           // the number of channels restarts the effect.
           ComposeEffects.launchedEffect(controlsShown, channelTotal, (Function2) channelEffectSlot, composer);
           Boolean qualityVisible = (Boolean) isQualityMenuVisible.getValue();
           boolean qualityEffectChanged = composer.changedInstance(density);
           Object qualityEffectSlot = composer.rememberedValue();
           // The quality, speed, info and aspect menu effects each use their menu's visibility as
           // the key, so showing or hiding a menu restarts its effect. The effect objects
           // themselves are rebuilt only when density changes.
           if (qualityEffectChanged || qualityEffectSlot == empty) {
               MutableState overlayTemp;
               FocusRequester qualityFocusTemp;
               qualityEffectSlot = new PlayerEffect(density, qualityFocusTemp = qualityFocus, isQualityMenuVisible, overlayTemp = openOverlay, null, 9);
               qualityFocus = qualityFocusTemp;
               openOverlay = overlayTemp;
               composer.updateRememberedValue(qualityEffectSlot);
           }
           ComposeEffects.launchedEffectSingle(composer, (Function2) qualityEffectSlot, qualityVisible);
           Boolean speedVisible = (Boolean) speedMenuState.getValue();
           boolean speedEffectChanged = composer.changedInstance(density);
           Object speedEffectSlot = composer.rememberedValue();
           if (speedEffectChanged || speedEffectSlot == empty) {
               speedEffectSlot = new PlayerEffect(density, speedMenuState, openOverlay, currentChannelRef, null, 7);
               composer.updateRememberedValue(speedEffectSlot);
           }
           ComposeEffects.launchedEffectSingle(composer, (Function2) speedEffectSlot, speedVisible);
           Boolean infoVisible = (Boolean) infoMenuState.getValue();
           boolean infoEffectChanged = composer.changedInstance(density);
           Object infoEffectSlot = composer.rememberedValue();
           if (infoEffectChanged || infoEffectSlot == empty) {
               infoEffectSlot = new StateEffect(density, infoMenuState, openOverlay, null, 10);
               composer.updateRememberedValue(infoEffectSlot);
           }
           ComposeEffects.launchedEffectSingle(composer, (Function2) infoEffectSlot, infoVisible);
           Boolean aspectVisible = (Boolean) isAspectMenuVisible.getValue();
           boolean aspectEffectChanged = composer.changedInstance(density);
           Object aspectEffectSlot = composer.rememberedValue();
           Density densityRef;
           if (!aspectEffectChanged && aspectEffectSlot != empty) {
               densityRef = density;
           } else {
               FocusRequester backFocusTemp;
               MutableState aspectTemp;
               aspectEffectSlot = new StateEffect(densityRef = density, backFocusTemp = backFocusRef, aspectTemp = isAspectMenuVisible, null, 11);
               backFocusRef = backFocusTemp;
               isAspectMenuVisible = aspectTemp;
               composer.updateRememberedValue(aspectEffectSlot);
           }
           ComposeEffects.launchedEffectSingle(composer, (Function2) aspectEffectSlot, aspectVisible);
           Boolean helpVisible = (Boolean) isHelpMenuVisible.getValue();
           Boolean sleepVisible = (Boolean) isSleepMenuVisible.getValue();
           Object menuEffectSlot = composer.rememberedValue();
           MutableState helpMenuRef;
           MutableState sleepMenuRef;
           if (menuEffectSlot == empty) {
               // One effect watches help and sleep together and also holds the speed menu state. A
               // change in either key restarts it. It is created once and never rebuilt.
               menuEffectSlot = new MenuStateEffect(helpMenuRef = isHelpMenuVisible, sleepMenuRef = isSleepMenuVisible, speedMenuState, null, 3);
               composer.updateRememberedValue(menuEffectSlot);
           } else {
               sleepMenuRef = isSleepMenuVisible;
               helpMenuRef = isHelpMenuVisible;
           }
           ComposeEffects.launchedEffect(helpVisible, sleepVisible, (Function2) menuEffectSlot, composer);
           // This slot is the only place an ExoPlayer is created. Every later use reads the same
           // instance from here.
           Object playerSlot = composer.rememberedValue();
           Context contextRef;
           MutableState loadingRef;
           MutableState playingRef;
           if (playerSlot == empty) {
               // These checks enforce the ordering of the four durations given to LoadControl
               // below. Both playback-start thresholds must be at least 0, minBufferMs 2500 must
               // be at least each threshold (1000 and 2000), and maxBufferMs 12000 must be at
               // least minBufferMs. Changing any number here requires keeping those relations and
               // the constructor arguments in step.
               LoadControl.assertGreaterOrEqual(1000, 0, "bufferForPlaybackMs", "0");
               LoadControl.assertGreaterOrEqual(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
               LoadControl.assertGreaterOrEqual(2500, 1000, "minBufferMs", "bufferForPlaybackMs");
               LoadControl.assertGreaterOrEqual(2500, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
               LoadControl.assertGreaterOrEqual(12000, 2500, "maxBufferMs", "minBufferMs");
               // trimOnReset is true and the segment size is Media3's default from C. The
               // allocator is handed to the LoadControl.
               DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
               LoadControl loadControl = new LoadControl(allocator, 2500, 12000, 1000, 2000);
               // Built once, in the first composition, from the context read on that pass. Later
               // context changes do not rebuild the player.
               Builder builder = new Builder(contextRef = context);
               builder.setLoadControl(loadControl);
               ExoPlayer createdPlayer = builder.build();
               playerSlot = createdPlayer;
               // Playback starts as soon as a prepared source is ready, and the stream does not
               // repeat. The listener receives the error, loading and playing states plus the
               // player, so player events can update the states behind the status label and
               // keepScreenOn.
               createdPlayer.setPlayWhenReady(true);
               createdPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
               PlayerStateListener listener = new PlayerStateListener(errorMessage, loadingRef = isLoading, playingRef = isPlaying, createdPlayer);
               createdPlayer.addListener(listener);
               composer.updateRememberedValue(playerSlot);
           } else {
               contextRef = context;
               loadingRef = isLoading;
               playingRef = isPlaying;
           }
           ExoPlayer player = (ExoPlayer) playerSlot;
           boolean contextChanged = composer.changed(contextRef);
           Object activitySlot = composer.rememberedValue();
           if (contextChanged || activitySlot == empty) {
               // Recomputed when the context instance changes. Because findActivity can return
               // null, the keep-screen-on and orientation effects may receive a null activity.
               activitySlot = findActivity(contextRef);
               composer.updateRememberedValue(activitySlot);
           }
           Activity activity = (Activity) activitySlot;
           boolean keepScreenOn;
           // The screen stays on only while there is no error and playback is running or loading.
           // A paused stream without error gives false, and any error gives false even while
           // loading.
           if (getErrorMessage(errorMessage) == null && ((Boolean) playingRef.getValue() || (Boolean) loadingRef.getValue())) {
               keepScreenOn = true;
           } else {
               keepScreenOn = false;
           }
           Boolean keepScreenOnKey = keepScreenOn;
           boolean keepScreenOnDirty = composer.changedInstance(activity) | composer.changed(keepScreenOn);
           Object keepScreenOnSlot = composer.rememberedValue();
           if (keepScreenOnDirty || keepScreenOnSlot == empty) {
               keepScreenOnSlot = new KeepScreenOnEffect(activity, keepScreenOn);
               composer.updateRememberedValue(keepScreenOnSlot);
           }
           // Both the activity and the flag are keys, so a change in either disposes the previous
           // effect and starts a new one.
           ComposeEffects.disposableEffect(activity, keepScreenOnKey, (Function1) keepScreenOnSlot, composer);
           Boolean fullscreenVisible = (Boolean) fullscreenCopy.getValue();
           Boolean landscapeKey = isLandscapePhone;
           boolean orientationDirty = composer.changedInstance(activity) | composer.changed(isLandscapePhone);
           Object orientationSlot = composer.rememberedValue();
           if (orientationDirty || orientationSlot == empty) {
               // OrientationEffect holds the fullscreen state object, yet the fullscreen value is
               // also a key. Toggling fullscreen therefore restarts this effect even though the
               // instance itself is rebuilt only for a new activity or landscape flag.
               orientationSlot = new OrientationEffect(activity, isLandscapePhone, fullscreenCopy);
               composer.updateRememberedValue(orientationSlot);
           }
           ComposeEffects.disposableEffectTriple(activity, fullscreenVisible, landscapeKey, (Function1) orientationSlot, composer);
           // 32 in the streamUrl slot means the streamUrl parameter changed. The stream loader
           // captures the streamUrl, so it must be rebuilt.
           boolean loadStreamDirty = composer.changedInstance(player) | (bits & 0x70) == 32;
           Object loadStreamSlot = composer.rememberedValue();
           if (loadStreamDirty || loadStreamSlot == empty) {
               // Captures the player and streamUrl, so the loader always refers to the current URL
               // after a rebuild.
               loadStreamSlot = new MediaSourceCallback(player, 4, streamUrl);
               composer.updateRememberedValue(loadStreamSlot);
           }
           Function0 onLoadStream = (Function0) loadStreamSlot;
           Object streamStartSlot = composer.rememberedValue();
           MutableState bufferingRef;
           if (streamStartSlot == empty) {
               // The start and reset handlers both hold the error, loading and buffering states
               // and differ only in the trailing 1 or 3. Both are created once.
               streamStartSlot = new ControlCallback(errorMessage, loadingRef, bufferingRef = isBuffering, 1);
               composer.updateRememberedValue(streamStartSlot);
           } else {
               bufferingRef = isBuffering;
           }
           Function0 onStreamStart = (Function0) streamStartSlot;
           Object streamResetSlot = composer.rememberedValue();
           if (streamResetSlot == empty) {
               streamResetSlot = new ControlCallback(errorMessage, loadingRef, bufferingRef, 3);
               composer.updateRememberedValue(streamResetSlot);
           }
           Function0 onStreamReset = (Function0) streamResetSlot;
           boolean prepareChanged = composer.changed(onLoadStream);
           Object prepareSlot = composer.rememberedValue();
           if (prepareChanged || prepareSlot == empty) {
               // Rebuilt only when onLoadStream changes, which follows a new player instance or
               // streamUrl. The start and reset handlers it also takes are never rebuilt.
               prepareSlot = new PrepareCallback(onStreamReset, onLoadStream, onStreamStart, 0);
               composer.updateRememberedValue(prepareSlot);
           }
           Function0 onPrepare = (Function0) prepareSlot;
           Object bufferingDoneSlot = composer.rememberedValue();
           if (bufferingDoneSlot == empty) {
               bufferingDoneSlot = new ToggleCallback(bufferingRef, 14);
               composer.updateRememberedValue(bufferingDoneSlot);
           }
           Function0 onBufferingDone = (Function0) bufferingDoneSlot;
           Object bufferingReturnSlot = composer.rememberedValue();
           if (bufferingReturnSlot == empty) {
               bufferingReturnSlot = new ProgressCallback(bufferingRef, openOverlay, 2);
               composer.updateRememberedValue(bufferingReturnSlot);
           }
           Function0 onBufferingReturn = (Function0) bufferingReturnSlot;
           boolean retryChanged = composer.changed(playerState);
           Object retrySlot = composer.rememberedValue();
           if (retryChanged || retrySlot == empty) {
               // The retry callback captures the snapshot, so it is rebuilt on every snapshot
               // change. That rebuild in turn marks the stream effect for rebuilding.
               retrySlot = new RetryCallback(2, playerState);
               composer.updateRememberedValue(retrySlot);
           }
           Function0 onRetry = (Function0) retrySlot;
           boolean streamEffectDirty = composer.changed(onPrepare) | composer.changed(onRetry);
           Object streamEffectSlot = composer.rememberedValue();
           MutableState errorRef;
           if (!streamEffectDirty && streamEffectSlot != empty) {
               errorRef = errorMessage;
           } else {
               // The stream effect receives prepare, retry, buffering-done and the error state.
               streamEffectSlot = new PlayerEffect(onPrepare, onRetry, onBufferingDone, errorRef = errorMessage, null, 8);
               composer.updateRememberedValue(streamEffectSlot);
           }
           // The stream is prepared again whenever streamUrl or title change. The effect itself is
           // rebuilt only when the prepare or retry callbacks change.
           ComposeEffects.launchedEffect(streamUrl, title, (Function2) streamEffectSlot, composer);
           boolean releaseChanged = composer.changedInstance(player);
           Object releaseSlot = composer.rememberedValue();
           if (releaseChanged || releaseSlot == empty) {
               // Keyed on Unit, so this disposable effect is set up once and disposed only when
               // PlayerScreen leaves composition. It holds the player remembered above.
               releaseSlot = new ReleasePlayerEffect(2, player);
               composer.updateRememberedValue(releaseSlot);
           }
           ComposeEffects.disposableEffectSingle(unit, (Function1) releaseSlot, composer);
           LifecycleOwner lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
           boolean lifecycleDirty = composer.changedInstance(player) | composer.changedInstance(lifecycleOwner);
           Object lifecycleSlot = composer.rememberedValue();
           if (lifecycleDirty || lifecycleSlot == empty) {
               // Holds the lifecycle owner and the player and is keyed on both. A new owner or
               // player disposes the current effect and starts a fresh one.
               lifecycleSlot = new BoundCallback(lifecycleOwner, 4, player);
               composer.updateRememberedValue(lifecycleSlot);
           }
           ComposeEffects.disposableEffect(lifecycleOwner, player, (Function1) lifecycleSlot, composer);
           Modifier base = Modifier.Companion;
           // Compact column: back button, player, info card and channel panel stacked inside the
           // animated padding.
           if (useCompactLayout != 0) {
               composer.startReplaceableGroup(-816418450);
               Modifier fullSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(base);
               Modifier paddedBackground = androidx.compose.foundation.layout.LayoutModifiers.padding(ComposeEffects.then(androidx.compose.foundation.Backgrounds.background(Palette.background, fullSize),
                       new LayoutElement(3, 3)), ((Dp) paddingState.getValue()).getValue());
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
               int keyHash = ComposeHelpers.currentKeyHash(composer);
               CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedBackground);
               Function0 factory = UiNodeCompanion.getConstructor();
               // Standard layout node emission: startReusableNode, then createNode on first
               // insertion or useNode on recomposition, then measure policy, locals, key hash and
               // modifier. Every startReusableNode needs a matching endNode, here the one just
               // before endReplaceableGroup.
               composer.startReusableNode();
               if (composer.getInserting()) {
                   composer.createNode(factory);
               } else {
                   composer.useNode();
               }
               NodeUpdates.set(composer, UiNodeCompanion.getSetMeasurePolicy(), columnPolicy);
               NodeUpdates.set(composer, UiNodeCompanion.getSetResolvedCompositionLocals(), localScope);
               Function2 hashSetter = UiNodeCompanion.getSetCompositeKeyHash();
               // The composite key hash is written only when the node is new or when the stored
               // value differs, so unchanged recompositions skip that update.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                   ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
               }
               NodeUpdates.set(composer, UiNodeCompanion.getSetModifier(), materialized);
               // The back button receives whether an error is present, read through the error
               // state on this pass.
               boolean hasError = getErrorMessage(errorRef) != null;
               Modifier focused = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(base, backFocusRef);
               Object focusChangedSlot = composer.rememberedValue();
               if (focusChangedSlot == empty) {
                   focusChangedSlot = new FocusBody(onBackFocus, 0);
                   composer.updateRememberedValue(focusChangedSlot);
               }
               Modifier focusObserved = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(focused, (Function1) focusChangedSlot);
               int backChanged = backBits == 131072 ? 1 : 0;
               Object backKeySlot = composer.rememberedValue();
               if (backChanged != 0 || backKeySlot == empty) {
                   // Rebuilt only when onBack changes. It also holds the frame requester, which
                   // keeps its identity.
                   backKeySlot = new KeyHandler(frameFocusRef, 3, onBack);
                   composer.updateRememberedValue(backKeySlot);
               }
               // bits >> 15 & 0xe moves onBack's three change bits from positions 16 to 18 down to
               // 1 to 3 for the callee's mask. For example, onBack changed, 131072, becomes 4, and
               // unchanged, 65536, becomes 2.
               ComposeUiHelpers.playerBackButton(bits >> 15 & 0xe, composer, onBack, androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(focusObserved, (Function1) backKeySlot), hasError);
               Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(base, 12.0F));
               // This branch passes false for showMore and its own full-width focus-group
               // modifier, so PlayerLayout never draws the more-channels row in the compact
               // column.
               PlayerLayout(playerState, frameFocusRef, controlsState, onFullscreenAction, onChannelListReturn, onSpeedMenu, onInfoMenu, onSuggestionsReturn, onPlayerFullscreen, tvMode, isLandscapePhone, onPlayerFocus, onErrorFocus, onQualityReturn, openOverlay, currentChannelRef, videoQualityLabel, densityRef, player,
                       keepScreenOn, channels, onSuggestions, onPrevChannel, onNextChannel, errorFocusRef, title, isLive, qualityFocus, onSpeedAction, speedFocus, onCloseOverlay, infoFocus, errorRef, onBufferingReturn, isControlsVisible, autoHideState,
                       onReturnFocus, focusedPartRef, channelFocusRef, backFocusRef, isQualityMenuVisible, isAspectMenuVisible, sleepMenuRef, onEnterChannelList, onToggleFullscreen, onClearChannel, onFocusBack, onFocusChannels, onCaptionsToggle, onCaptionsDismiss, helpMenuRef, moreText, moreFocus,
                       onBack, onFilter, suggestions, selectedId, onChannelAction, onSuggestionSelect, onMoreFocus, FocusableKt.focusGroup(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base)), false,
                       composer);
               Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(base, 16.0F));
               // bits & 0xe forwards title's change bits to the info card, with 0x180 ORed in.
               ComposeUiHelpers.infoCard(title, isLive, true, false, statusLabel, statusColor, composer, bits & 0xe | 0x180, 8);
               Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(base, 12.0F));
               // The channel panel fills the width and is capped at 420 dp tall.
               Modifier channelsModifier = androidx.compose.foundation.layout.SizeModifiers.heightIn(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base), 0.0F,
                       420.0F, 1);
               ControlsState controlsRef;
               ComposableLambda channelsContent = ComposableLambdas.remember(960289877, new PlayerLambda(controlsRef = controlsState, channelFocusRef, listState, channels, selectedIndex, onSelectChannel, listFocusRef, backFocusRef, onChannelsFocus), composer);
               // The panel's highlight follows channelListFocused from this pass's ControlsState
               // snapshot.
               ComposeUiHelpers.highlightPanel(controlsRef.channelListFocused, channelsModifier, 0.0F, 0.0F, channelsContent, composer, 24624, 12);
               composer.endNode();
               composer.endReplaceableGroup();
           } else {
               // Wide row: an optional 320 dp side panel, then the player taking the rest.
               composer.startReplaceableGroup(-811232274);
               Modifier fullSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(base);
               Modifier paddedBackground = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Backgrounds.background(Palette.background, fullSize),
                       ((Dp) paddingState.getValue()).getValue());
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.START, Alignments.top, composer, 0);
               int keyHash = ComposeHelpers.currentKeyHash(composer);
               CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedBackground);
               Function0 factory = UiNodeCompanion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                   composer.createNode(factory);
               } else {
                   composer.useNode();
               }
               NodeUpdates.set(composer, UiNodeCompanion.getSetMeasurePolicy(), rowPolicy);
               NodeUpdates.set(composer, UiNodeCompanion.getSetResolvedCompositionLocals(), localScope);
               Function2 hashSetter = UiNodeCompanion.getSetCompositeKeyHash();
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                   ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
               }
               NodeUpdates.set(composer, UiNodeCompanion.getSetModifier(), materialized);
               boolean fullscreenMode = playerState.fullscreen;
               boolean tvModeRef;
               ControlsState controlsRef;
               // The side panel exists only outside fullscreen. In fullscreen the else branch
               // opens an empty group with a different key, so the single endReplaceableGroup
               // after both branches always closes a group and the two structures keep separate
               // slots.
               if (!fullscreenMode) {
                   composer.startReplaceableGroup(-2076735216);
                   // Side panel: 320 dp wide and full height, on the surface color with 20 dp
                   // rounded corners and 20 dp inner padding.
                   Modifier panelSize = androidx.compose.foundation.layout.SizeModifiers.fillMaxHeight(androidx.compose.foundation.layout.SizeModifiers.width(base, 320.0F));
                   Modifier panel = androidx.compose.foundation.layout.LayoutModifiers.padding(androidx.compose.foundation.Backgrounds.background(panelSize, Palette.surface,
                           Shapes.rounded(20.0F)), 20.0F);
                   MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                   int panelKeyHash = ComposeHelpers.currentKeyHash(composer);
                   CompositionLocalMap panelScope = composer.getCurrentCompositionLocalMap();
                   Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panel);
                   Function0 panelFactory = UiNodeCompanion.getConstructor();
                   composer.startReusableNode();
                   if (composer.getInserting()) {
                       composer.createNode(panelFactory);
                   } else {
                       composer.useNode();
                   }
                   NodeUpdates.set(composer, UiNodeCompanion.getSetMeasurePolicy(), columnPolicy);
                   NodeUpdates.set(composer, UiNodeCompanion.getSetResolvedCompositionLocals(), panelScope);
                   Function2 panelHashSetter = UiNodeCompanion.getSetCompositeKeyHash();
                   if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), panelKeyHash)) {
                       ComposeHelpers.applyCompositeKeyHash(panelKeyHash, composer, panelKeyHash, panelHashSetter);
                   }
                   NodeUpdates.set(composer, UiNodeCompanion.getSetModifier(), panelMaterialized);
                   boolean hasError = getErrorMessage(errorRef) != null;
                   Modifier focused = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(base, backFocusRef);
                   Object focusChangedSlot = composer.rememberedValue();
                   if (focusChangedSlot == empty) {
                       focusChangedSlot = new FocusBody(onBackFocus, 1);
                       composer.updateRememberedValue(focusChangedSlot);
                   }
                   Modifier focusObserved = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(focused, (Function1) focusChangedSlot);
                   // Unlike the compact branch, this key callback also captures
                   // onEnterChannelList. It is rebuilt when either that callback or onBack
                   // changes.
                   boolean keyDirty = composer.changed(onEnterChannelList) | backBits == 131072;
                   Object keySlot = composer.rememberedValue();
                   FocusRequester frameFocusTemp;
                   if (!keyDirty && keySlot != empty) {
                       frameFocusTemp = frameFocusRef;
                   } else {
                       keySlot = new KeyCallback(frameFocusTemp = frameFocusRef, onEnterChannelList, onBack);
                       composer.updateRememberedValue(keySlot);
                   }
                   ComposeUiHelpers.playerBackButton(bits >> 15 & 0xe, composer, onBack, androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(focusObserved, (Function1) keySlot), hasError);
                   Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(base, 16.0F));
                   Modifier headerWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base);
                   // A top-start box holding only the info card. Its node is closed by the endNode
                   // right after the card.
                   MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                   int headerKeyHash = ComposeHelpers.currentKeyHash(composer);
                   CompositionLocalMap headerScope = composer.getCurrentCompositionLocalMap();
                   Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerWidth);
                   Function0 headerFactory = UiNodeCompanion.getConstructor();
                   composer.startReusableNode();
                   if (composer.getInserting()) {
                       composer.createNode(headerFactory);
                   } else {
                       composer.useNode();
                   }
                   NodeUpdates.set(composer, UiNodeCompanion.getSetMeasurePolicy(), boxPolicy);
                   NodeUpdates.set(composer, UiNodeCompanion.getSetResolvedCompositionLocals(), headerScope);
                   Function2 headerHashSetter = UiNodeCompanion.getSetCompositeKeyHash();
                   if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                       ComposeHelpers.applyCompositeKeyHash(headerKeyHash, composer, headerKeyHash, headerHashSetter);
                   }
                   NodeUpdates.set(composer, UiNodeCompanion.getSetModifier(), headerMaterialized);
                   frameFocusRef = frameFocusTemp;
                   // Here the card gets the real landscape and TV flags, and only title's change
                   // bits with no extra bits.
                   ComposeUiHelpers.infoCard(title, isLive, isLandscapePhone, tvMode, statusLabel, statusColor, composer, bits & 0xe, 0);
                   composer.endNode();
                   // Landscape phones and TVs use tighter spacing: a 14 dp gap instead of 24, 12
                   // dp panel padding instead of 16 and 10 dp spacing instead of 16.
                   Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(base, !isLandscapePhone && !tvMode ? 24.0F : 14.0F));
                   Modifier channelsWidth = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(base);
                   float rowPadding = !isLandscapePhone && !tvMode ? 16.0F : 12.0F;
                   float rowSpacing = isLandscapePhone || tvMode ? 10.0F : 16.0F;
                   ComposableLambda channelsContent = ComposableLambdas.remember(1344602653,
                           new WidePlayerLambda(controlsRef = controlsState, isLandscapePhone, tvModeRef = tvMode, channelFocusRef, listState, channels, selectedIndex, onSelectChannel, listFocusRef, frameFocusRef, backFocusRef, onChannelsFocus), composer);
                   ComposeUiHelpers.highlightPanel(controlsRef.channelListFocused, channelsWidth, rowPadding, rowSpacing, channelsContent, composer, 24624, 0);
                   composer.endNode();
                   Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(base, 24.0F));
               } else {
                   controlsRef = controlsState;
                   tvModeRef = tvMode;
                   composer.startReplaceableGroup(2139944308);
               }
               composer.endReplaceableGroup();
               Modifier layoutModifier;
               // In fullscreen the player fills the whole row. Otherwise it takes the width left
               // after the 320 dp panel and the 24 dp spacer, through a weight.
               if (fullscreenMode) {
                   layoutModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(base);
               } else {
                   layoutModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxHeight(RowScopeHelpers.weightFill(base));
               }
               boolean showMore;
               // The more row appears only in the wide, non-fullscreen layout on a device that is
               // neither a landscape phone nor a TV.
               if (!fullscreenMode && !isLandscapePhone && !tvModeRef) {
                   showMore = true;
               } else {
                   showMore = false;
               }
               PlayerLayout(playerState, frameFocusRef, controlsRef, onFullscreenAction, onChannelListReturn, onSpeedMenu, onInfoMenu, onSuggestionsReturn, onPlayerFullscreen, tvModeRef, isLandscapePhone, onPlayerFocus, onErrorFocus, onQualityReturn, openOverlay, currentChannelRef, videoQualityLabel, densityRef, player,
                       keepScreenOn, channels, onSuggestions, onPrevChannel, onNextChannel, errorFocusRef, title, isLive, qualityFocus, onSpeedAction, speedFocus, onCloseOverlay, infoFocus, errorRef, onBufferingReturn, isControlsVisible, autoHideState,
                       onReturnFocus, focusedPartRef, channelFocusRef, backFocusRef, isQualityMenuVisible, isAspectMenuVisible, sleepMenuRef, onEnterChannelList, onToggleFullscreen, onClearChannel, onFocusBack, onFocusChannels, onCaptionsToggle, onCaptionsDismiss, helpMenuRef, moreText, moreFocus,
                       onBack, onFilter, suggestions, selectedId, onChannelAction, onSuggestionSelect, onMoreFocus, layoutModifier, showMore, composer);
               composer.endNode();
               composer.endReplaceableGroup();
           }
       }
       // endRestartGroup returns null when nothing in the group read state. Otherwise the restart
       // lambda calls PlayerScreen again with the same arguments and the original changed value
       // whenever a read state changes.
       ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
       if (endRestartGroup != null) {
           endRestartGroup.updateScope(new PlayerScreenRestart(title, streamUrl, channels, selectedIndex, onSelect, onBack, changed));
       }
   }

   /**
    * Emits a column holding the focusable player card and, when allowed, the more-channels row. It
    * takes no changed mask and opens no restart group, so it recomposes as part of its caller.
    * Everything it reads or updates, states and callbacks alike, is passed in from PlayerScreen.
    * The column node it starts is closed by the endNode at its end.
    */
   public static final void PlayerLayout(PlayerState state, FocusRequester frameFocus, ControlsState controlsState, Function0 onFullscreenAction, Function0 onChannelListReturn, Function0 onSpeedMenu, Function0 onInfoMenu, Function0 onSuggestionsReturn, Function0 onPlayerFullscreen, boolean tvMode,
           boolean isLandscapePhone, Function0 onPlayerFocus, Function0 onErrorFocus, Function0 onQualityReturn, MutableState openOverlay, MutableState currentChannel, MutableState videoQualityLabel, Density density, ExoPlayer player, boolean keepScreenOn, List channels,
           Function0 onSuggestions, Function0 onPrevChannel, Function0 onNextChannel, FocusRequester errorFocus, String title, Boolean isLive, FocusRequester qualityFocus, Function0 onSpeedAction, FocusRequester speedFocus, Function0 onCloseOverlay, FocusRequester infoFocus,
           MutableState errorMessage, Function0 onBufferingReturn, MutableState isControlsVisible, MutableState autoHide, Function0 onReturnFocus, MutableState focusedPart, FocusRequester channelFocus, FocusRequester backFocus, MutableState isQualityMenuVisible, MutableState isAspectMenuVisible, MutableState isSleepMenuVisible,
           Function0 onEnterChannelList, Function0 onToggleFullscreen, Function0 onClearChannel, Function0 onFocusBack, Function0 onFocusChannels, Function0 onCaptionsToggle, Function0 onCaptionsDismiss, MutableState isHelpMenuVisible, String moreText, FocusRequester moreFocus,
           Function0 onBack, Function0 onFilter, List suggestions, String selectedId, Function1 onChannelAction, Function1 onSuggestionSelect, Function0 onMoreFocus, Modifier modifier, boolean showMore, Composer composer) {
        boolean fullscreen = state.fullscreen;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.TOP, Alignments.start, composer, 0);
        // The compound key hash is compared with the next remembered slot below and applied only
        // when the node is new or the hash differs.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        Function0 nodeFactory = UiNodeCompanion.Constructor;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(composer, UiNodeCompanion.SetMeasurePolicy, measurePolicy);
        NodeUpdates.set(composer, UiNodeCompanion.SetResolvedCompositionLocals, localScope);
        Function2 hashSetter = UiNodeCompanion.SetCompositeKeyHash;
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
        }
        NodeUpdates.set(composer, UiNodeCompanion.SetModifier, materialized);
        Modifier start = Modifier.Companion;
        // In fullscreen the frame requester sits on a full-size modifier. Otherwise it sits on a
        // full-width focus group, so focus can enter the player's inner controls as one group.
        Modifier focused = fullscreen ? androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, frameFocus)
                : androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(FocusableKt.focusGroup(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(start, 1.0F)), frameFocus);
        Object focusSlot = composer.rememberedValue();
        Object empty = ComposerConstants.Empty;
        if (focusSlot == empty) {
            focusSlot = new FocusBody(onPlayerFocus, 2);
            composer.updateRememberedValue(focusSlot);
        }
        Modifier focusObserved = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(focused, (Function1) focusSlot);
        // The key handler is rebuilt when the controls snapshot, the player snapshot, TV mode or
        // any of six callbacks changes.
        boolean keysDirty = composer.changed(controlsState) | composer.changed(onFullscreenAction) | composer.changed(state) | composer.changed(onChannelListReturn) | composer.changed(onSpeedMenu) | composer.changed(onInfoMenu) | composer.changed(onSuggestionsReturn) | composer.changed(onPlayerFullscreen)
                | composer.changed(tvMode);
        Object keyBody = composer.rememberedValue();
        if (keysDirty || keyBody == empty) {
            keyBody = new PlayerKeyHandler(controlsState, onFullscreenAction, state, onChannelListReturn, onSpeedMenu, onErrorFocus, onInfoMenu, onSuggestionsReturn, onQualityReturn, onPlayerFullscreen, tvMode, openOverlay, currentChannel, videoQualityLabel);
            composer.updateRememberedValue(keyBody);
        }
        // The key handler is attached with onPreviewKeyEvent, so it sees key events before the
        // card's children do. The content lambda is remembered under a fixed key and captures all
        // the player, overlay and menu inputs.
        ComposeUiHelpers.focusableCard(androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(focusObserved, (Function1) keyBody),
                ComposableLambdas.remember(1393043713,
                new PlayerContentLambda(density, state, player, keepScreenOn, channels, onSuggestions, onPrevChannel, onNextChannel, controlsState, errorFocus, title, isLive, onFullscreenAction, qualityFocus, onSpeedAction, speedFocus, onCloseOverlay, infoFocus, errorMessage, onBufferingReturn,
                openOverlay, isControlsVisible, autoHide, onReturnFocus, videoQualityLabel, currentChannel, focusedPart, channelFocus, backFocus, isQualityMenuVisible, isAspectMenuVisible, isSleepMenuVisible, onEnterChannelList, onToggleFullscreen, onPlayerFocus, onClearChannel, onFocusBack, onFocusChannels, onCaptionsToggle,
                onCaptionsDismiss, isHelpMenuVisible), composer), composer, 48);
        // Both branches open a group with different keys, so the following endReplaceableGroup
        // stays balanced whether the row is drawn or not.
        if (!fullscreen && showMore) {
            composer.startReplaceableGroup(-1711870979);
            float itemSpacing = 8.0F;
            // Landscape phones are tighter: an 8 dp gap, 12 by 8 dp padding, 8 dp item spacing and a 118
            // dp height cap, against 14 dp, 16 by 12 dp, 12 dp and 146 dp elsewhere.
            float topGap = isLandscapePhone ? 8.0F : 14.0F;
            float horizontalPaddingDp = isLandscapePhone ? 12.0F : 16.0F;
            float verticalPaddingDp = isLandscapePhone ? 8.0F : 12.0F;
            if (!isLandscapePhone) {
                itemSpacing = 12.0F;
            }
            Modifier moreModifier;
            if (isLandscapePhone) {
                moreModifier = androidx.compose.foundation.layout.SizeModifiers.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(start, 1.0F), 0.0F,
                        118.0F, 1);
            } else {
                moreModifier = androidx.compose.foundation.layout.SizeModifiers.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(start, 1.0F), 0.0F,
                        146.0F, 1);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.height(start, topGap));
            // The row's highlight follows moreRowFocused from the controls snapshot.
            ComposeUiHelpers.highlightPanel(controlsState.moreRowFocused, moreModifier, horizontalPaddingDp, verticalPaddingDp,
                    ComposableLambdas.remember(2000851678, new MoreChannelsLambda(moreText, controlsState, itemSpacing, moreFocus, onBack, onFilter, suggestions, selectedId, onChannelAction, onSuggestionSelect, onMoreFocus), composer), composer, 24576,
                    0);
        } else {
            composer.startReplaceableGroup(-1780968739);
        }
        composer.endReplaceableGroup();
        composer.endNode();
    }

    /**
     * Casts the stored value to Boolean and unboxes it. A state holding null would throw here, so
     * these flags must only ever hold Boolean values.
     */
    public static final boolean unboxBooleanState(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

   /**
    * Boxes the flag and writes it into the state, which notifies readers of that state.
    */
   public static final void setBooleanState(MutableState mutableState, boolean value) {
      mutableState.setValue(value);
   }

   /**
    * Null means no error. Callers test against null to pick the error label, color and
    * keepScreenOn.
    */
   public static final String getErrorMessage(MutableState mutableState) {
      return (String) mutableState.getValue();
   }

   /**
    * Returns the focused part name as stored. The screen seeds it with back.
    */
   public static final String getFocusedPart(MutableState mutableState) {
      return (String) mutableState.getValue();
   }

   /**
    * Reads through Number, so any boxed integer type works. The index state is seeded with 0.
    */
   public static final int getCurrentIndex(MutableState mutableState) {
      return ((Number) mutableState.getValue()).intValue();
   }

   /**
    * Writes one fine-level line: the record's name, a space, the format argument left-aligned and
    * padded to 22 characters, a colon, then playerLog's name. For example, a format of connect
    * gives connect followed by 15 spaces. Strings longer than 22 characters are kept whole.
    */
   public static final void logFine(PlayerLog playerLog, LogRecord log, String format) {
      Logger.logger.fine(
          log.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{format}, 1)) + ": " + playerLog.name
      );
   }

   // Area of the triangle given as x0, y0, x1, y1, x2, y2 (shoelace formula).
   public static float triangleArea(float[] points) {
      // For (0,0), (4,0) and (0,3) the sum is 12, which is halved to 6. Listing the corners
      // clockwise makes the sum negative, and the sign check flips it, so corner order does not
      // matter. Collinear points give 0. The array needs at least six values.
      float x0 = points[0];
      float y0 = points[1];
      float x1 = points[2];
      float y1 = points[3];
      float x2 = points[4];
      float y2 = points[5];
      float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
      if (area < 0.0F) {
         return -area;
      }
      return area;
   }

   /**
    * Copies a VectorGroup tree into component objects. Each path gets its data and fill type plus
    * fill, stroke and trim settings. Each group gets its name, transform and clip path. Every
    * property write is followed by invalidate, and stroke, trim, matrix and clip writes also raise
    * their dirty flag, so only that part is recomputed. Children are inserted at their source
    * index, which keeps drawing order.
    */
   public static final void buildGroup(GroupComponent group, VectorGroup source) {
      List children = source.children;
      int size = children.size();
      for (int i = 0; i < size; i++) {
         VectorNode node = (VectorNode) children.get(i);
         if (node instanceof VectorPath) {
            PathComponent path = new PathComponent();
            VectorPath vectorPath = (VectorPath) node;
            path.pathData = vectorPath.pathData;
            path.isPathDirty = true;
            path.invalidate();
            int fillType = vectorPath.pathFillType;
            // Fill type 1 selects even-odd. Every other value, including 0, selects non-zero
            // winding.
            path.path.internalPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            path.invalidate();
            path.invalidate();
            path.fill = vectorPath.fill;
            path.invalidate();
            path.fillAlpha = vectorPath.fillAlpha;
            path.invalidate();
            path.stroke = vectorPath.stroke;
            path.invalidate();
            path.strokeAlpha = vectorPath.strokeAlpha;
            path.invalidate();
            path.strokeLineWidth = vectorPath.strokeLineWidth;
            path.isStrokeDirty = true;
            path.invalidate();
            path.strokeLineCap = vectorPath.strokeLineCap;
            path.isStrokeDirty = true;
            path.invalidate();
            path.strokeLineJoin = vectorPath.strokeLineJoin;
            path.isStrokeDirty = true;
            path.invalidate();
            path.strokeLineMiter = vectorPath.strokeLineMiter;
            path.isStrokeDirty = true;
            path.invalidate();
            path.trimPathStart = vectorPath.trimPathStart;
            path.isTrimPathDirty = true;
            path.invalidate();
            path.trimPathEnd = vectorPath.trimPathEnd;
            path.isTrimPathDirty = true;
            path.invalidate();
            path.trimPathOffset = vectorPath.trimPathOffset;
            path.isTrimPathDirty = true;
            path.invalidate();
            group.insertAt(i, path);
         } else if (node instanceof VectorGroup) {
            // Every transform property (rotation, scale, translation, pivot) sets isMatrixDirty,
            // and the clip path sets isClipPathDirty.
            GroupComponent child = new GroupComponent();
            VectorGroup childGroup = (VectorGroup) node;
            child.name = childGroup.name;
            child.invalidate();
            child.rotation = childGroup.rotation;
            child.isMatrixDirty = true;
            child.invalidate();
            child.scaleX = childGroup.scaleX;
            child.isMatrixDirty = true;
            child.invalidate();
            child.scaleY = childGroup.scaleY;
            child.isMatrixDirty = true;
            child.invalidate();
            child.translationX = childGroup.translationX;
            child.isMatrixDirty = true;
            child.invalidate();
            child.translationY = childGroup.translationY;
            child.isMatrixDirty = true;
            child.invalidate();
            child.pivotX = childGroup.pivotX;
            child.isMatrixDirty = true;
            child.invalidate();
            child.pivotY = childGroup.pivotY;
            child.isMatrixDirty = true;
            child.invalidate();
            child.clipPathData = childGroup.clipPathData;
            child.isClipPathDirty = true;
            child.invalidate();
            // The child is filled recursively before it is inserted, so each group is complete
            // when added to its parent.
            buildGroup(child, childGroup);
            group.insertAt(i, child);
         }
      }
   }

   /**
    * Two-by-two determinant of rows (a, b) and (c, d). For a=1, b=2, c=3 and d=4 it is 4 minus 6,
    * which gives -2.
    */
   public static float determinant(float a, float b, float c, float d) {
      return a * d - b * c;
   }

   /**
    * An Activity passed in is returned at once. Otherwise the chain is followed through base
    * contexts, and null comes back when it reaches a context that is neither an Activity nor a
    * ContextWrapper.
    */
   public static final Activity findActivity(Context context) {
      // Unwrap context wrappers until an Activity is found.
      while (!(context instanceof Activity)) {
         if (!(context instanceof ContextWrapper)) {
            return null;
         }
         context = ((ContextWrapper) context).getBaseContext();
      }
      return (Activity) context;
   }

   /**
    * Picks seconds, milliseconds or microseconds by magnitude and rounds half away from zero by
    * adding or subtracting half a unit before Java's truncating division. The cutoffs sit at
    * 999500, so a value that would round to 1000 moves up a unit: 999499 ns gives 999 µs, 999500
    * ns gives 1 ms. Zero gives 0 µs, and -1500 ns gives -2 µs.
    */
   public static final String formatDuration(long nanos) {
      StringBuilder digits;
      if (nanos <= -999500000) {
         digits = new StringBuilder();
         digits.append((nanos - 500000000) / 1000000000);
         digits.append(" s ");
      } else if (nanos <= -999500) {
         digits = new StringBuilder();
         digits.append((nanos - 500000) / 1000000);
         digits.append(" ms");
      } else if (nanos <= 0) {
         digits = new StringBuilder();
         digits.append((nanos - 500) / 1000);
         digits.append(" \u00b5s");
      } else if (nanos < 999500) {
         digits = new StringBuilder();
         digits.append((nanos + 500) / 1000);
         digits.append(" \u00b5s");
      } else if (nanos < 999500000) {
         digits = new StringBuilder();
         digits.append((nanos + 500000) / 1000000);
         digits.append(" ms");
      } else {
         digits = new StringBuilder();
         digits.append((nanos + 500000000) / 1000000000);
         digits.append(" s ");
      }
      // The result is right-aligned to six characters. The seconds suffix carries a trailing space
      // to line up with the two-letter units: 1234567 ns gives two spaces then 1 ms, and
      // 1500000000 ns gives two spaces then 2 s plus a space.
      String value = digits.toString();
      StringBuilder format = new StringBuilder();
      format.append("%");
      format.append(6);
      format.append("s");
      return String.format(format.toString(), Arrays.copyOf(new Object[]{value}, 1));
   }

   /**
    * Matches exact lowercase identifiers only, so differences of case or surrounding whitespace
    * fall through to ErrorUtils.raise with the given text. The null after that call is returned
    * only if the call returns.
    */
   public static Protocol parseProtocol(String protocol) {
      if (protocol.equals("http/1.0")) {
         return Protocol.HTTP_1_0;
      }
      if (protocol.equals("http/1.1")) {
         return Protocol.HTTP_1_1;
      }
      if (protocol.equals("h2_prior_knowledge")) {
         return Protocol.H2_PRIOR_KNOWLEDGE;
      }
      if (protocol.equals("h2")) {
         return Protocol.HTTP_2;
      }
      if (protocol.equals("spdy/3.1")) {
         return Protocol.SPDY_3;
      }
      if (protocol.equals("quic")) {
         return Protocol.QUIC;
      }
      ErrorUtils.raise("Unexpected protocol: ".concat(protocol));
      return null;
   }

   /**
    * Reads the array as left, top, right, bottom. For [10, 20, 110, 70] the width is 100 and the
    * height 50, so the result is 50. A rectangle with right below left or bottom below top gives a
    * negative side.
    */
   public static final int shorterSide(int[] rect) {
      return Math.min(rect[2] - rect[0], rect[3] - rect[1]);
   }

   /**
    * Looks only in the Android resource namespace. An attribute with the same local name in
    * another namespace, or in none, counts as absent.
    */
   public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
      return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
   }

   /**
    * Invalidates whatever owner KotlinHelpers.ownerOf returns for the holder.
    */
   public static final void invalidateOwner(ScopeHolder holder) {
      KotlinHelpers.ownerOf(holder).invalidate();
   }

   /**
    * Accepts HTTP/1.0, HTTP/1.1 and ICY status lines. For HTTP/1.1 200 OK, index 8 is a space, the
    * digit at index 7 is 1, the code is read from index 9 to 12 as 200, index 12 is a space, and
    * the message OK starts at 13. For ICY 200 OK, the code starts at 4 and the protocol stays
    * HTTP/1.0. Any other shape throws ProtocolException carrying the full line.
    */
   public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
      boolean isHttp1 = StringsKt.startsWith(statusLine, "HTTP/1.", false);
      Protocol protocol = Protocol.HTTP_1_0;
      int codeStart;
      if (isHttp1) {
         int length = statusLine.length();
         codeStart = 9;
         if (length < 9 || statusLine.charAt(8) != ' ') {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }
         // Only the digit at index 7 is examined. 0 keeps HTTP/1.0, 1 selects HTTP/1.1, and any
         // other character is rejected.
         int minorVersion = statusLine.charAt(7) - '0';
         if (minorVersion != 0) {
            if (minorVersion != 1) {
               throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            protocol = Protocol.HTTP_1_1;
         }
      } else {
         if (!StringsKt.startsWith(statusLine, "ICY ", false)) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }
         codeStart = 4;
      }
      // The code needs exactly three characters after codeStart. A line that ends sooner, or whose
      // three characters do not parse as an integer, is rejected.
      int length = statusLine.length();
      int codeEnd = codeStart + 3;
      if (length < codeEnd) {
         throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      int code;
      try {
         code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
      } catch (NumberFormatException e) {
         throw new ProtocolException("Unexpected status line: ".concat(statusLine));
      }
      String message;
      if (statusLine.length() > codeEnd) {
         if (statusLine.charAt(codeEnd) != ' ') {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
         }
         // codeStart + 4 skips the three digits and the space. A line ending in that space, such
         // as HTTP/1.1 200 followed by a single space, gives an empty message, as does a line that
         // stops right after the code.
         message = statusLine.substring(codeStart + 4);
      } else {
         message = "";
      }
      // The code, protocol and message come from the parse above. The 11 is passed through as
      // given.
      return new StatusLine(code, 11, protocol, message);
   }

   /**
    * Restores through rememberSaveable with ScrollState's saver, so the offset survives
    * saved-state restoration. The factory supplies a fresh state only when nothing was saved.
    * composer.changed(0) compares a constant, so the factory itself is created once. No inputs are
    * passed, so no key ever resets the state.
    */
   public static final ScrollState rememberScrollState(Composer composer) {
      Object[] inputs = new Object[0];
      Saver saver = ScrollState.Companion.getSaver();
      boolean changed = composer.changed(0);
      Object slot = composer.rememberedValue();
      if (changed || slot == ComposerConstants.Empty) {
         slot = new ScrollStateFactory(0, 15);
         composer.updateRememberedValue(slot);
      }
      return (ScrollState) Saveables.rememberSaveable(inputs, saver, (Function0) slot, composer, 0, 4);
   }

   /**
    * Rebuilds the painter when the display density or the image's genId changes. Both floats are
    * packed into one long, density in the low 32 bits, masked so that its sign bits cannot spill
    * into the high half, and genId in the high 32. That long is the change key.
    */
   public static final VectorPainter rememberVectorPainter(ImageVector image, Composer composer) {
      Density density = (Density) composer.consume(CompositionLocals.screenDensity);
      float genId = image.genId;
      float densityValue = density.getDensity();
      long genBits = Float.floatToRawIntBits(genId);
      boolean changed = composer.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | genBits << 32);
      Object slot = composer.rememberedValue();
      if (changed || slot == ComposerConstants.Empty) {
         GroupComponent root = new GroupComponent();
         buildGroup(root, image.root);
         float defaultWidth = image.defaultWidth;
         float defaultHeight = image.defaultHeight;
         // The intrinsic size is the default size times density. For a 24 by 24 image at density
         // 2.75, that is 66 by 66 pixels. A NaN viewport dimension falls back to the matching
         // pixel dimension.
         long size = ComposeUiHelpers.packFloatPair(density.getDensity() * defaultWidth, density.getDensity() * defaultHeight);
         float viewportWidth = image.viewportWidth;
         float viewportHeight = image.viewportHeight;
         long viewportSize = ComposeUiHelpers.packFloatPair(Float.isNaN(viewportWidth) ? Size.width(size) : viewportWidth, Float.isNaN(viewportHeight) ? Size.height(size) : viewportHeight);
         VectorPainter painter = new VectorPainter(root);
         String name = image.name;
         long tint = image.tintColor;
         int blendMode = image.tintBlendMode;
         // 16 marks an unspecified tint color.
         BlendModeColorFilter colorFilter = tint != 16L
                 ? new BlendModeColorFilter(tint, blendMode,
                 Build.VERSION.SDK_INT >= 29 ? BlendModeColorFilterApi29.INSTANCE.create(tint, blendMode) : new PorterDuffColorFilter(ColorValue.toArgb(tint), KotlinHelpers.toPorterDuffMode(blendMode))) : null;
         boolean autoMirror = image.autoMirror;
         Size sizeValue = new Size(size);
         // Size and auto-mirror go into the painter's state holders, and the color filter and
         // viewport go into its vector's holders, after construction. The painter is then stored
         // in the slot and reused until the key changes.
         painter.size.setValue(sizeValue);
         painter.autoMirror.setValue(autoMirror);
         VectorComponent vector = painter.vector;
         vector.intrinsicColorFilter.setValue(colorFilter);
         vector.viewportSize.setValue(new Size(viewportSize));
         vector.name = name;
         composer.updateRememberedValue(painter);
         slot = painter;
      }
      return (VectorPainter) slot;
   }

   /**
    * Returns a new TextStyle in which unspecified span and paragraph fields are replaced by
    * defaults. Null weight, family, feature settings, transform, decoration, shadow, locales and
    * draw style become NORMAL, DEFAULT, empty, NONE, NONE, NONE, the current locale list and Fill.
    * Unspecified size, letter spacing and line height take their values from SpanStyleDefaults and
    * ParagraphDefaults. Platform styles and lineHeightStyle pass through unchanged.
    */
   public static final TextStyle resolveDefaults(TextStyle style, LayoutDirection layoutDirection) {
      SpanStyle spanStyle = style.spanStyle;
      TextForegroundStyle foreground = spanStyle.textForeground;
      long letterSpacing = spanStyle.letterSpacing;
      TextForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanStyleDefaults.defaultForeground : foreground;
      long fontSize = spanStyle.fontSize;
      if (ComposeUiHelpers.isUnspecified(fontSize)) {
         fontSize = SpanStyleDefaults.defaultFontSize;
      }
      FontWeight fontWeight = spanStyle.fontWeight;
      FontWeight resolvedWeight = fontWeight == null ? FontWeight.NORMAL : fontWeight;
      FontStyle fontStyle = spanStyle.fontStyle;
      // A missing font style becomes value 0, a missing synthesis 1, and a missing baseline shift
      // multiplier 0.
      int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
      FontStyle resolvedStyle = new FontStyle(fontStyleValue);
      FontSynthesis synthesis = spanStyle.fontSynthesis;
      int synthesisValue = synthesis != null ? synthesis.value : 1;
      FontSynthesis resolvedSynthesis = new FontSynthesis(synthesisValue);
      FontFamily family = spanStyle.fontFamily;
      FontFamily resolvedFamily = family == null ? FontFamily.DEFAULT : family;
      String featureSettings = spanStyle.fontFeatureSettings;
      String resolvedSettings = featureSettings == null ? "" : featureSettings;
      long resolvedLetterSpacing = ComposeUiHelpers.isUnspecified(letterSpacing) ? SpanStyleDefaults.defaultLetterSpacing : letterSpacing;
      BaselineShift shift = spanStyle.baselineShift;
      float shiftValue = shift != null ? shift.multiplier : 0.0F;
      BaselineShift resolvedShift = new BaselineShift(shiftValue);
      TextGeometricTransform transform = spanStyle.textGeometricTransform;
      TextGeometricTransform resolvedTransform = transform == null ? TextGeometricTransform.NONE : transform;
      LocaleList locales = spanStyle.localeList;
      if (locales == null) {
         locales = LocaleList.current();
      }
      long background = spanStyle.background;
      long resolvedBackground = background == 16L ? SpanStyleDefaults.defaultBackground : background;
      TextDecoration decoration = spanStyle.textDecoration;
      TextDecoration resolvedDecoration = decoration == null ? TextDecoration.NONE : decoration;
      Shadow shadow = spanStyle.shadow;
      Shadow resolvedShadow = shadow == null ? Shadow.NONE : shadow;
      PlatformSpanStyle platformSpan = spanStyle.platformStyle;
      DrawStyle drawStyle = spanStyle.drawStyle;
      DrawStyle resolvedDrawStyle = drawStyle == null ? Fill.INSTANCE : drawStyle;
      SpanStyle resolvedSpan = new SpanStyle(resolvedForeground, fontSize, resolvedWeight, resolvedStyle, resolvedSynthesis, resolvedFamily, resolvedSettings, resolvedLetterSpacing, resolvedShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
      ParagraphStyle paragraph = style.paragraphStyle;
      int textAlign = paragraph.textAlign;
      long lineHeight = paragraph.lineHeight;
      int textDirection = 5;
      // Integer.MIN_VALUE marks an unspecified field here. An unspecified alignment becomes 5.
      if (textAlign == Integer.MIN_VALUE) {
         textAlign = 5;
      }
      int direction = paragraph.textDirection;
      // Direction 3 and an unspecified direction are resolved against the layout direction.
      // LayoutDirection ordinal 0, Ltr, gives 4 for 3 and 1 for unspecified. Ordinal 1, Rtl, keeps
      // 5 for 3 and gives 2 for unspecified. Any other value is kept. The null returns cover an
      // ordinal beyond 1, which LayoutDirection does not have.
      if (direction == 3) {
         int ordinal = layoutDirection.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               KotlinErrors.noWhenBranchMatched();
               return null;
            }
         } else {
            textDirection = 4;
         }
      } else if (direction == Integer.MIN_VALUE) {
         int ordinal = layoutDirection.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               KotlinErrors.noWhenBranchMatched();
               return null;
            }
            textDirection = 2;
         } else {
            textDirection = 1;
         }
      } else {
         textDirection = direction;
      }
      long resolvedLineHeight = ComposeUiHelpers.isUnspecified(lineHeight) ? ParagraphDefaults.defaultLineHeight : lineHeight;
      TextIndent indent = paragraph.textIndent;
      TextIndent resolvedIndent = indent == null ? TextIndent.NONE : indent;
      PlatformParagraphStyle platformParagraph = paragraph.platformStyle;
      LineHeightStyle lineHeightStyle = paragraph.lineHeightStyle;
      int lineBreak = paragraph.lineBreak;
      // Line break 0 and hyphens Integer.MIN_VALUE are the unspecified markers. They become
      // LineBreak.DEFAULT and 1, and a null text motion becomes TextMotion.DEFAULT.
      int resolvedLineBreak = lineBreak == 0 ? LineBreak.DEFAULT : lineBreak;
      int hyphens = paragraph.hyphens;
      int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
      TextMotion motion = paragraph.textMotion;
      TextMotion resolvedMotion = motion == null ? TextMotion.DEFAULT : motion;
      ParagraphStyle resolvedParagraph = new ParagraphStyle(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
      PlatformTextStyle platformStyle = style.platformStyle;
      return new TextStyle(resolvedSpan, resolvedParagraph, platformStyle);
   }

   /**
    * On API 30 and above, the call goes to WindowCompat. Below that, the decor view's visibility
    * flags are edited directly.
    */
   public static void setDecorFitsSystemWindows(Window window, boolean decorFits) {
      if (Build.VERSION.SDK_INT >= 30) {
         WindowCompat.setDecorFitsSystemWindows(window, decorFits);
         return;
      }
      // Only those three layout bits are touched. true clears them and false sets them, and every
      // other visibility bit is written back unchanged.
      View decorView = window.getDecorView();
      int systemUiVisibility = decorView.getSystemUiVisibility();
      // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
      decorView.setSystemUiVisibility(decorFits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
   }
}
