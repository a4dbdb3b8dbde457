// AppUtils' content lambdas: what its cards, buttons and lists draw inside them.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.renleto.app.Channel
import co.renleto.app.Country

/**
 * A composable lambda as the Function3 that Card's content and the Java callers take (a plain cast
 * would be checked against the lambda's first arity, 2). Each call forces the body to run: the
 * lambda is made anew with each caller's values, so its own skip check can't see them change.
 */
private fun <T> content(block: @Composable T.() -> Unit): Function3<T, Composer, Int, Unit> {
    // The block must be a ComposableLambda at run time; otherwise this cast throws
    // ClassCastException.
    val lambda = block as Any as ComposableLambda
    // Each call wraps the lambda in a new object, so every class instance below delegates to its
    // own wrapper.
    return object : Function3<T, Composer, Int, Unit> {
        override fun invoke(scope: T, composer: Composer, changed: Int) {
            lambda.invoke(scope, composer, changed or 1)
        }
    }
}

/**
 * Palette values become ULong and go to Color's packed-value constructor, so they must already be
 * in Compose's packed colour form, not ARGB ints. Both are read once, when this file's
 * declarations are first used.
 */
private val textColor = Color(Palette.textBright.toULong())
private val mutedColor = Color(Palette.textSecondary.toULong())

/** Try Again's label. */
class TryAgainLabel(isFocused: MutableState<Boolean>, kind: Int) : Function3<ColumnScope, Composer, Int, Unit> by content({
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Reading isFocused.value during composition means any focus change recomposes the label
        // between Bold and Medium.
        Text("Try Again", color = textColor, fontWeight = if (isFocused.value) FontWeight.Bold else FontWeight.Medium)
    }
})

/** A country card: its flag and name. */
class CountryCardContent(kind: Int, country: Country) : Function3<ColumnScope, Composer, Int, Unit> by content({
    Column(
        Modifier.fillMaxSize().padding(10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no flag, only the name is drawn, still centred. Long names wrap to two lines and
        // then end in an ellipsis.
        country.flag?.let { Text(it, fontSize = 26.sp) }
        Text(country.name, color = textColor, textAlign = TextAlign.Center, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
})

/** The account card under the sidebar's buttons. */
class AccountCardContent(isSyncing: Boolean, isLoggedIn: Boolean, accountLabel: String?) :
    Function3<ColumnScope, Composer, Int, Unit> by content({
        Column(Modifier.padding(12.dp)) {
            // A signed-in account with no label shows "Signed in".
            Text(if (isLoggedIn) accountLabel ?: "Signed in" else "Guest", color = textColor, fontWeight = FontWeight.SemiBold)
            // Branches are checked in order. isSyncing matters only when signed in, so a guest
            // that is syncing still sees the log-in note.
            val note = when {
                isLoggedIn && isSyncing -> "Syncing favorites..."
                isLoggedIn -> "Favorites are synced with your account"
                else -> "Log in to keep favorites on every device"
            }
            Text(note, color = mutedColor, fontSize = 12.sp)
        }
    })

/** An icon button's face: its icon or symbol, then its label. */
class IconButtonContent(icon: ImageVector?, text: String, selected: Boolean, symbol: String?, isFocused: MutableState<Boolean>) :
    Function3<ColumnScope, Composer, Int, Unit> by content({
        Row(
            Modifier.fillMaxSize().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An icon takes priority over a symbol. If both are null, only the label is drawn,
            // with no spacer.
            if (icon != null) {
                Icon(icon, contentDescription = null, tint = textColor, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(6.dp))
            } else if (symbol != null) {
                Text(symbol, color = textColor)
                Spacer(Modifier.width(6.dp))
            }
            // The label is bold when the button is selected or focused. For example, a selected
            // but unfocused button is still bold.
            Text(
                text, color = textColor, maxLines = 1,
                fontWeight = if (selected || isFocused.value) FontWeight.Bold else FontWeight.Normal,
            )
        }
    })

/** A footer menu item: its emoji, then its label. */
class MenuItemContent(symbol: String, text: String, isFocused: MutableState<Boolean>, kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> by content({
        Row(
            Modifier.fillMaxSize().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The symbol is drawn in the default text colour.
            Text(symbol)
            Spacer(Modifier.width(4.dp))
            // A null weight falls back to the weight from the current text style.
            Text(text, color = textColor, maxLines = 1, fontWeight = if (isFocused.value) FontWeight.Bold else null)
        }
    })

/** A search field: the query's text field, with the placeholder while it is empty. */
class SearchFieldContent(value: String, onValueChange: (String) -> Unit, isFocused: MutableState<Boolean>, placeholder: String, kind: Int) :
    Function3<ColumnScope, Composer, Int, Unit> by content({
        // The field is controlled: typing calls onValueChange, and the text only changes when the
        // caller passes a new value back.
        BasicTextField(
            value,
            onValueChange,
            Modifier.fillMaxSize().padding(horizontal = 16.dp).semantics { contentDescription = placeholder },
            singleLine = true,
            textStyle = TextStyle(color = textColor, fontSize = 16.sp),
            cursorBrush = SolidColor(textColor),
            decorationBox = { field ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    // The placeholder is drawn under the field in the same Box and disappears as
                    // soon as value is non-empty.
                    if (value.isEmpty()) Text(placeholder, color = mutedColor)
                    field()
                }
            },
        )
    })

/** A message card's text, in its colour. */
class MessageCardContent(message: String, color: Long) : Function3<ColumnScope, Composer, Int, Unit> by content({
    // Like the palette colours, this Long must be a packed Compose colour value.
    Text(message, Modifier.padding(16.dp), color = Color(color.toULong()))
})

/** Kind 14: the country screen's hint where phones and tablets have no search field. */
class CountryHintContent(kind: Int) : Function3<ColumnScope, Composer, Int, Unit> by content({
    // Two lines: a bold title and a smaller muted note.
    Column(Modifier.padding(16.dp)) {
        Text("Choose a country", color = textColor, fontWeight = FontWeight.SemiBold)
        Text("Its channels appear in the list beside it.", color = mutedColor, fontSize = 12.sp)
    }
})

/** A channel card: its name and live status, and the favourite star; away from TV a tap plays it. */
class ChannelCardContent(
    isTv: Boolean,
    onClick: () -> Unit,
    isFavorite: Boolean,
    interactionSource: MutableInteractionSource,
    onToggleFavorite: () -> Unit,
    channel: Channel,
    isLive: Boolean?,
) : Function3<ColumnScope, Composer, Int, Unit> by content({
    // On TV the row has no click handler. Elsewhere, clickable is applied before the padding, so
    // the whole padded area takes taps, with no ripple because indication is null.
    val rowModifier = Modifier.fillMaxWidth().padding(12.dp)
    Row(
        if (isTv) rowModifier else Modifier.clickable(interactionSource, null, onClick = onClick).then(rowModifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the name column all the width left over, so the star stays at the end and
        // long names are cut off with an ellipsis.
        Column(Modifier.weight(1f)) {
            Text(channel.name, color = textColor, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(4.dp))
            // Called with the current composer and a changed mask of 0, the form AppUtils' members
            // take here.
            AppUtils.StatusBadge(isLive, currentComposer, 0)
        }
        // The star has its own clickable, which takes the tap ahead of the row's, so toggling a
        // favourite does not also play the channel.
        Text(
            if (isFavorite) "\u2605" else "\u2606",
            Modifier.clickable(onClick = onToggleFavorite).padding(8.dp)
                .semantics { contentDescription = if (isFavorite) "Remove favorite" else "Add favorite" },
            color = textColor,
            fontSize = 20.sp,
        )
    }
})

/** Content that AppUtils' cards share: the loading countries and channels, and the account action. */
object SharedCardContent {
    // @JvmField exposes these as static fields. Each wrapper is built once and shared by every
    // card that shows it.
    @JvmField
    val loadingCountries = content<ColumnScope> { Loading("Loading countries...") }

    @JvmField
    val loadingChannels = content<ColumnScope> { Loading("Loading channels...") }

    @JvmField
    val accountAction = content<ColumnScope> {
        Text("Account", Modifier.fillMaxWidth().padding(12.dp), color = textColor, textAlign = TextAlign.Center)
    }
}

/**
 * A 20 dp spinner with a 2 dp stroke, followed by the text, both in the bright text colour.
 */
@Composable
private fun Loading(text: String) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(20.dp), color = textColor, strokeWidth = 2.dp)
        Spacer(Modifier.width(12.dp))
        Text(text, color = textColor)
    }
}

/** The country grid's columns. */
class CountryGridCells : GridCells by GridCells.Adaptive(160.dp)

/** The country grid: a card per country shown, focusable through its own requester. */
class CountryCardGridItems(
    private val filtered: List<*>,
    private val selectedCountryCode: String?,
    private val onCountrySelected: (String?) -> Unit,
    private val focusRequesters: List<FocusRequester>,
    private val isTv: Boolean,
    private val searchFocus: FocusRequester,
) : (LazyGridScope) -> Unit {
    /**
     * One item per filtered entry. Every entry must be a Country, and focusRequesters needs at
     * least as many entries as filtered; otherwise the cast or the index access throws.
     */
    override fun invoke(scope: LazyGridScope) = scope.items(filtered.size) { index ->
        val country = filtered[index] as Country
        // A card is marked selected when its code matches selectedCountryCode. Tapping it passes
        // that code to onCountrySelected.
        AppUtils.CountryCard(
            country, country.code == selectedCountryCode, { onCountrySelected(country.code) },
            Modifier.focusRequester(focusRequesters[index]), currentComposer, 0, 0
        )
    }
}

/**
 * The sidebar's list. With favourites and favourites-only off: a Favorites header, the favourites,
 * a spacer and an All channels header before the others (the positions AppUtils.scrollAndFocusChannel
 * counts); otherwise the displayed channels alone.
 */
class SidebarChannelItems(
    private val favoriteChannels: List<*>,
    private val otherChannels: List<*>,
    private val displayedChannels: List<*>,
    private val showFavoritesOnly: MutableState<Boolean>,
    private val currentChannelId: String?,
    private val onChannelSelected: (Channel) -> Unit,
    private val onToggleFavorite: (String) -> Unit,
    private val targetChannelId: String?,
    private val listFocus: FocusRequester,
    private val favoritesFocus: FocusRequester,
    private val focusedChannelId: MutableState<String?>,
    private val favoriteIds: Set<*>,
) : (LazyListScope) -> Unit {
    /**
     * Only the card whose id matches targetChannelId carries listFocus, so requesting listFocus
     * lands on that card. If no card matches, nothing carries it.
     */
    private fun LazyListScope.cards(channels: List<*>) = items(channels.size) { index ->
        val channel = channels[index] as Channel
        AppUtils.SidebarChannelCard(
            channel, channel.id == currentChannelId, channel.isLive, favoriteIds.contains(channel.id),
            { onChannelSelected(channel) }, { onToggleFavorite(channel.id) },
            if (channel.id == targetChannelId) Modifier.focusRequester(listFocus) else Modifier,
            { focusedChannelId.value = channel.id }, currentComposer, 0, 0
        )
    }

    override fun invoke(scope: LazyListScope) {
        // For example, with 2 favourites and 3 others, the items are: header 0, favourites 1 to 2,
        // spacer 3, header 4, others 5 to 7. This is the same numbering that listPosition
        // produces.
        if (favoriteChannels.isNotEmpty() && !showFavoritesOnly.value) {
            scope.item { AppUtils.SectionHeader("Favorites", currentComposer, 0) }
            scope.cards(favoriteChannels)
            // The spacer and the second header appear only when there are other channels. If there
            // are none, the cards call below adds nothing.
            if (otherChannels.isNotEmpty()) {
                scope.item { Spacer(Modifier.height(6.dp)) }
                scope.item { AppUtils.SectionHeader("All channels", currentComposer, 0) }
            }
            scope.cards(otherChannels)
        } else {
            // With favourites-only on, or with no favourites, the list has no headers, and item
            // positions equal indexes in displayedChannels.
            scope.cards(displayedChannels)
        }
    }
}
