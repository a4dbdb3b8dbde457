// AppUtils' restart scopes: each draws its function again with what it captured and changed | 1.
// (ContextMenuState and updateChangedFlags are internal to Compose; Java reaches them, Kotlin is told to.)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import co.renleto.app.Channel
import co.renleto.app.Country

/**
 * Redraws StatusBadge from the isLive it captured, which may be null and is passed on as it is.
 */
class StatusBadgeRestart(private val isLive: Boolean?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The Int given to invoke is ignored. Instead, changed or 1 sets bit 0 before
     * updateChangedFlags adjusts the value, so captured flags of 4 go in as 5. Every scope below
     * builds its flags this same way.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.StatusBadge(isLive, composer, updateChangedFlags(changed or 1))
}

/**
 * This scope is for a ContextMenu call made without a modifier. It stores none and passes the
 * plain Modifier in that place.
 */
class ContextMenuEarlyRestart(
    private val state: ContextMenuState,
    private val onDismiss: () -> Unit,
    private val contextMenuBuilderBlock: ContextMenuScope.() -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.ContextMenu(state, onDismiss, Modifier, contextMenuBuilderBlock, composer, updateChangedFlags(changed or 1))
}

/**
 * Unlike the scope above, this one hands on the captured modifier as it stands, even when it is
 * null.
 */
class ContextMenuRestart(
    private val state: ContextMenuState,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier?,
    private val contextMenuBuilderBlock: ContextMenuScope.() -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.ContextMenu(state, onDismiss, modifier, contextMenuBuilderBlock, composer, updateChangedFlags(changed or 1))
}

/**
 * Keeps the content lambda it was given, so redrawing the area calls ContextMenuArea with that
 * same content, and with the captured enabled flag.
 */
class ContextMenuAreaRestart(
    private val state: ContextMenuState,
    private val onDismiss: () -> Unit,
    private val contextMenuBuilderBlock: ContextMenuScope.() -> Unit,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUtils.ContextMenuArea(
        state, onDismiss, contextMenuBuilderBlock, modifier, enabled, content, composer, updateChangedFlags(changed or 1)
    )
}

/**
 * Holds every input of the country screen, including the two positioning callbacks as untyped
 * Function1 values. It passes them back in the order they were captured, which matches
 * CountrySelectionScreen's parameters.
 */
class CountrySelectionScreenRestart(
    private val countries: List<*>,
    private val isLoading: Boolean,
    private val isLoadingChannels: Boolean,
    private val errorMessage: String?,
    private val selectedCountryCode: String?,
    private val searchQuery: String,
    private val onSearchQueryChange: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onRetryChannels: () -> Unit,
    private val onCountrySelected: (String?) -> Unit,
    private val onSearchFieldPositioned: Function1<*, *>,
    private val onListPositioned: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUtils.CountrySelectionScreen(
        countries, isLoading, isLoadingChannels, errorMessage, selectedCountryCode, searchQuery, onSearchQueryChange,
        onRetry, onRetryChannels, onCountrySelected, onSearchFieldPositioned, onListPositioned, composer,
        updateChangedFlags(changed or 1)
    )
}

/**
 * The fields are stored in a different order from TryAgainButton's parameters. Invoke reorders
 * them to modifier, onClick, then the flags. Only changed goes through updateChangedFlags;
 * defaults is passed as captured.
 */
class TryAgainButtonRestart(
    private val changed: Int,
    private val defaults: Int,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.TryAgainButton(modifier, onClick, composer, updateChangedFlags(changed or 1), defaults)
}

/**
 * Country, selected, onClick and modifier go over in captured order. Defaults is handed on
 * unchanged, while changed gets bit 0 set.
 */
class CountryCardRestart(
    private val country: Country,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.CountryCard(country, selected, onClick, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

/**
 * The sidebar's nineteen captured values travel in declaration order. Adding a parameter to
 * ChannelSidebar therefore needs a field here in the same position, or the arguments shift.
 */
class ChannelSidebarRestart(
    private val channels: List<*>,
    private val isLoading: Boolean,
    private val currentChannelId: String?,
    private val favoriteIds: Set<*>,
    private val isLoggedIn: Boolean,
    private val accountLabel: String?,
    private val isSyncing: Boolean,
    private val hasSelectedCountry: Boolean,
    private val countrySearchQuery: String,
    private val onCountrySearchChange: (String) -> Unit,
    private val onLogin: () -> Unit,
    private val onLogout: () -> Unit,
    private val onAccountAction: () -> Unit,
    private val onContact: () -> Unit,
    private val onDmca: () -> Unit,
    private val onPrivacy: () -> Unit,
    private val onChannelSelected: (Channel) -> Unit,
    private val onToggleFavorite: (String) -> Unit,
    private val onHeaderPositioned: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUtils.ChannelSidebar(
        channels, isLoading, currentChannelId, favoriteIds, isLoggedIn, accountLabel, isSyncing, hasSelectedCountry,
        countrySearchQuery, onCountrySearchChange, onLogin, onLogout, onAccountAction, onContact, onDmca, onPrivacy,
        onChannelSelected, onToggleFavorite, onHeaderPositioned, composer, updateChangedFlags(changed or 1)
    )
}

/**
 * The fields are stored as changed, accountLabel, isLoggedIn, isSyncing, but AccountCard takes
 * isLoggedIn before accountLabel. Keep that swap in invoke if either order changes.
 */
class AccountCardRestart(
    private val changed: Int,
    private val accountLabel: String?,
    private val isLoggedIn: Boolean,
    private val isSyncing: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.AccountCard(isLoggedIn, accountLabel, isSyncing, composer, updateChangedFlags(changed or 1))
}

/**
 * Both symbol and icon may be null. They are handed over exactly as captured, and this scope does
 * not choose between them.
 */
class IconButtonRestart(
    private val label: String,
    private val symbol: String?,
    private val icon: ImageVector?,
    private val selected: Boolean,
    private val modifier: Modifier?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUtils.IconButton(
        label, symbol, icon, selected, modifier, onClick, composer, updateChangedFlags(changed or 1), defaults
    )
}

/** MenuItem's restart scope, and SearchField's (the second constructor). */
class MenuItemRestart private constructor(
    private val first: String?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val searchField: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * Fills the four slots as label, symbol, modifier and onClick, and marks the scope as a
     * MenuItem.
     */
    constructor(label: String, symbol: String?, modifier: Modifier?, onClick: () -> Unit, changed: Int) :
        this(label, symbol, modifier, onClick, changed, false)

    /**
     * Fills the slots as value, onValueChange, placeholder and modifier, which is a different
     * order from the MenuItem constructor. It marks the scope as a SearchField.
     */
    constructor(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier?, changed: Int) :
        this(value, onValueChange, placeholder, modifier, changed, true)

    /**
     * The slot casts hold only because the primary constructor is private. Each secondary
     * constructor fills the slots with exactly the types that its branch below casts them back to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = if (searchField) {
        AppUtils.SearchField(
            first, second as (String) -> Unit, third as String, fourth as Modifier?, composer,
            updateChangedFlags(changed or 1)
        )
    } else {
        AppUtils.MenuItem(
            first, second as String?, third as Modifier?, fourth as () -> Unit, composer,
            updateChangedFlags(changed or 1)
        )
    }
}

/**
 * OnFocused may be null and is passed on that way. As in the other scopes that keep a defaults
 * mask, defaults goes through without adjustment.
 */
class SidebarChannelCardRestart(
    private val channel: Channel,
    private val selected: Boolean,
    private val isLive: Boolean?,
    private val isFavorite: Boolean,
    private val onClick: () -> Unit,
    private val onToggleFavorite: () -> Unit,
    private val modifier: Modifier?,
    private val onFocused: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUtils.SidebarChannelCard(
        channel, selected, isLive, isFavorite, onClick, onToggleFavorite, modifier, onFocused, composer,
        updateChangedFlags(changed or 1), defaults
    )
}

/**
 * Redraws the header from the text it captured.
 */
class SectionHeaderRestart(private val text: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.SectionHeader(text, composer, updateChangedFlags(changed or 1))
}

/**
 * The fields are captured as changed, defaults, color and message, yet SectionMessageCard takes
 * the message first, then the color as a raw Long.
 */
class SectionMessageCardRestart(
    private val changed: Int,
    private val defaults: Int,
    private val color: Long,
    private val message: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        AppUtils.SectionMessageCard(message, color, composer, updateChangedFlags(changed or 1), defaults)
}

/**
 * CountryHintCard captures no data. Invoke passes the adjusted flags before the composer, the
 * reverse of every other call in these scopes.
 */
class CountryHintCardRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = AppUtils.CountryHintCard(updateChangedFlags(changed or 1), composer)
}
