/*
 * Lays out the phone UI as a page area above a bottom bar, with the current tab held in a saved
 * route string. Home and Favorites both hand ChannelPickerContent their lists, while any other
 * route shows the account page. The dialog for login and registration keeps one focus flag per
 * button and reads the screen width to decide whether the buttons stack.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import co.renleto.app.Channel
import co.renleto.app.Country

/**
 * Long.toULong keeps the bits, so Palette's packed longs come back as the Colors they were made
 * from.
 */
private fun color(value: Long) = Color(value.toULong())

/**
 * The phone layout: Home (the country grid, then a country's channels), Favorites and Account or
 * Login, chosen in the bottom navigation.
 */
@Composable
fun PhoneHomeScreen(
    countries: List<Country>,
    countriesLoading: Boolean,
    countryChannels: List<Channel>,
    channelsLoading: Boolean,
    error: String?,
    selectedCountry: String?,
    selectedTitle: String?,
    favoriteIds: Set<String>,
    favoriteChannels: List<Channel>,
    favoritesLoading: Boolean,
    isLoggedIn: Boolean,
    accountLabel: String?,
    isSyncing: Boolean,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    onLogout: () -> Unit,
    onAccount: () -> Unit,
    onPrivacy: () -> Unit,
    onTerms: () -> Unit,
    onSupport: () -> Unit,
    onCountrySelected: (String?) -> Unit,
    onRetryCountries: () -> Unit,
    onRetryChannels: () -> Unit,
    onBackToCountries: () -> Unit,
    onChannelSelected: (Channel) -> Unit,
    onFavoriteChannelSelected: (Channel) -> Unit,
    onToggleFavorite: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the tab across configuration changes. The state object itself, not
    // its value, goes to the bottom bar, so the bar can both read the tab and change it.
    val route = rememberSaveable { mutableStateOf("home") }
    // Search is only remembered, so rotating the device clears it. Both picker pages share the
    // same state object.
    val search = remember { mutableStateOf("") }
    Column(modifier) {
        Column(Modifier.weight(1f)) {
            // Favorites reuses the picker with "favorites" as the country code, the unfiltered
            // countries and no error, and its back action returns the route to "home".
            when (route.value) {
                "home" -> {
                    // An empty search keeps every country, because contains("") is true; "ger"
                    // keeps both Germany and Nigeria.
                    val visible = countries.filter { it.name.contains(search.value, ignoreCase = true) }
                    // This is null when no country is selected or when the selected code matches
                    // no country.
                    val countryName = countries.firstOrNull { it.code == selectedCountry }?.name
                    // A country's channels are searched afresh, not by the country search.
                    val onCountry = { code: String? ->
                        search.value = ""
                        onCountrySelected(code)
                    }
                    // Arguments are positional, so their order must match ChannelPickerContent's
                    // constructor. The result is invoked directly with this column scope and the
                    // current composer.
                    ChannelPickerContent(
                        selectedCountry, countryName, error, countries, countriesLoading, visible, onCountry,
                        onBackToCountries, countryChannels, channelsLoading, search.value, favoriteIds,
                        onChannelSelected, onToggleFavorite, search, onRetryCountries, onRetryChannels,
                    ).invoke(this, currentComposer, 0)
                }
                "favorites" -> ChannelPickerContent(
                    "favorites", "Favorites", null, countries, false, countries, onCountrySelected,
                    { route.value = "home" }, favoriteChannels, favoritesLoading, "", favoriteIds,
                    onFavoriteChannelSelected, onToggleFavorite, search, onRetryCountries, onRetryChannels,
                ).invoke(this, currentComposer, 0)
                else -> AccountPage(
                    isLoggedIn, accountLabel, isSyncing, onLogin, onRegister, onLogout, onAccount, onPrivacy, onTerms,
                    onSupport,
                )
            }
        }
        // The weighted column above takes all the height the bar leaves free, which keeps the bar
        // at the bottom. RectangleShape keeps the bar's corners square.
        Card(
            Modifier.fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = color(Palette.surface)),
        ) {
            ComposeContentLambda(4, route, isLoggedIn).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * As a ColumnScope extension, it can only be called inside a Column, as PhoneHomeScreen does.
 */
@Composable
private fun ColumnScope.AccountPage(
    isLoggedIn: Boolean,
    accountLabel: String?,
    isSyncing: Boolean,
    onLogin: () -> Unit,
    onRegister: () -> Unit,
    onLogout: () -> Unit,
    onAccount: () -> Unit,
    onPrivacy: () -> Unit,
    onTerms: () -> Unit,
    onSupport: () -> Unit,
) {
    // Padding comes after verticalScroll, so it scrolls with the content instead of framing it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The header shows the account label, or "Signed in" if logged in with no label, or
        // "Guest" when logged out.
        ComposeContentLambda(2, if (isLoggedIn) accountLabel ?: "Signed in" else "Guest", isLoggedIn)
            .invoke(this, currentComposer, 0)
        if (isSyncing) {
            Text("Syncing favorites...", Modifier.padding(horizontal = 18.dp), color = color(Palette.textSecondary))
        }
        // A logged-in user gets Account, Logout, Privacy, Terms and Support; a guest gets Login
        // and Register in place of the first two, so there are five cards either way.
        val items = if (isLoggedIn) {
            listOf("Account" to onAccount, "Logout" to onLogout)
        } else {
            listOf("Login" to onLogin, "Register" to onRegister)
        } + listOf("Privacy" to onPrivacy, "Terms" to onTerms, "Support" to onSupport)
        for ((label, onClick) in items) {
            Card(
                onClick,
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                colors = CardDefaults.cardColors(containerColor = color(Palette.surface)),
            ) {
                // The flag is true only for the card whose label is exactly "Logout", so renaming
                // that label also changes this flag.
                ComposeContentLambda(3, label, label == "Logout").invoke(this, currentComposer, 0)
            }
        }
    }
}

/**
 * The login and register form in a dialog: email and masked password, the error, and the switch,
 * Cancel and action buttons; the buttons stack on screens narrower than 700 dp.
 */
@Composable
fun AuthDialog(
    title: String,
    subtitle: String,
    actionLabel: String,
    switchLabel: String,
    email: String,
    password: String,
    isLoading: Boolean,
    error: String?,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onSwitch: () -> Unit,
    onSubmit: () -> Unit,
) {
    // Each button has its own focus flag, remembered across recompositions while the dialog is
    // shown.
    val switchFocused = remember { mutableStateOf(false) }
    val cancelFocused = remember { mutableStateOf(false) }
    val actionFocused = remember { mutableStateOf(false) }
    // A 411 dp phone stacks the buttons, but a 960 dp television does not; exactly 700 dp does not
    // stack.
    val stacked = LocalConfiguration.current.screenWidthDp < 700
    // A dismiss request from the dialog, such as back or a tap outside it, calls the same
    // onDismiss that is also passed to the form.
    Dialog(onDismissRequest = onDismiss) {
        Card(colors = CardDefaults.cardColors(containerColor = color(Palette.surface))) {
            // Positional arguments again: swapping any two of the callbacks or strings would wire
            // the form wrongly without a compile error.
            ChannelPickerContent(
                onSwitch, onDismiss, onSubmit, onEmailChange, onPasswordChange, switchFocused, cancelFocused,
                actionFocused, title, subtitle, email, password, error, switchLabel, actionLabel, isLoading, stacked,
            ).invoke(this, currentComposer, 0)
        }
    }
}
