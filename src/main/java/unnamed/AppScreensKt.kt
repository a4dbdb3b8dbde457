/*
 * Drives the app's top-level Compose flow: a timed splash, then an unavailable notice, a
 * guest-expired gate, a home screen in a phone or wide layout, or the player. mainContent keeps
 * all screen state in remembered or saveable Compose state. It hands MutableState handles to
 * SessionActions, SessionBootstrap and submitAuth so that they can write results back into the UI.
 * Effects keyed on that state load countries and channels, persist favorites, clear banners after
 * three seconds and run the account sync. The top-level helpers parse server error bodies, read
 * the stored favorite IDs and open web pages.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import co.renleto.app.ApiErrorResponse
import co.renleto.app.AuthTokensResponse
import co.renleto.app.BackendUser
import co.renleto.app.Channel
import co.renleto.app.Country
import co.renleto.app.FavoriteSetRequest
import co.renleto.app.R
import co.renleto.app.RefreshTokenRequest
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.AppUtils.ChannelSidebar
import unnamed.AppUtils.CountrySelectionScreen
import unnamed.ComposeUtils.GuideOverlay
import unnamed.PlayerUtils.PlayerScreen

/**
 * Flattens ChannelState into a five-element list and rebuilds it by position, so the order in save
 * and the indices in restore must match. Adding a field means changing both. isPlaying and
 * selectedPlayableIndex are cast to non-null types, so the saved list must never hold null there.
 */
val stateSaver = Saver<ChannelState, List<Any?>>(
    save = {
        listOf(it.country, it.selectedTitle, it.selectedStreamUrl, it.isPlaying, it.selectedPlayableIndex)
    },
    restore = {
        ChannelState(
            country = it[0] as String?,
            selectedTitle = it[1] as String?,
            selectedStreamUrl = it[2] as String?,
            isPlaying = it[3] as Boolean,
            selectedPlayableIndex = it[4] as Int,
        )
    },
)

/**
 * Takes progress on a 0–100 scale. For example, 45f fills 45% of the 220 dp track (99 dp), and the
 * label reads "45%" because the value is truncated with toInt. Values above 100 fill the track
 * fully, but the label still prints the raw number.
 */
@Composable
fun loadingProgress(progress: Float, modifier: Modifier = Modifier) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "Preparing TV Garden...",
            color = LoadingTextColor,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Holds the rounded grey track; the gradient bar inside is sized as a fraction of this
        // box's width.
        Box(
            modifier = Modifier
                .width(220.dp)
                .height(6.dp)
                .clip(CircleShape)
                .background(ProgressTrackColor),
        ) {
            // The fill fraction is clamped to 0..1, so a negative or overshooting progress value
            // cannot draw outside the track.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth((progress / 100f).coerceIn(0f, 1f))
                    .clip(CircleShape)
                    .background(Brush.horizontalGradient(listOf(Color(0xFF60A5FA), Color(0xFF8B5CF6)))),
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = "${progress.toInt()}%",
            color = ProgressTextColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * The important flag switches both the container colour and the border to the alert pair; the text
 * is always white.
 */
@Composable
fun messageChip(text: String, important: Boolean = false, modifier: Modifier = Modifier) {
    Card(
        modifier = Modifier,
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = if (important) AlertChipBackground else ChipBackground),
        border = BorderStroke(1.dp, if (important) AlertChipBorder else ChipBorder),
    ) {
        Text(text = text, modifier = Modifier.padding(12.dp), color = Color.White)
    }
}

/**
 * Owns every piece of screen state and chooses which screen to draw. Many values are kept both as
 * a MutableState object and as a delegated var. The composable reads the var, while the object is
 * passed (through asValue) to session, bootstrap and auth helpers that update it from coroutines.
 * Loading, syncing and persistence are driven by LaunchedEffects keyed on this state, and the UI
 * callbacks only change state or launch work in coroutineScope.
 */
@Composable
fun mainContent(modifier: Modifier) {
    val countries = remember { mutableStateListOf<Country>() }
    val countryChannels = remember { mutableStateListOf<Channel>() }
    val favoriteChannels = remember { mutableStateListOf<Channel>() }
    val playlist = remember { mutableStateListOf<Channel>() }
    // Only this state and searchQuery survive recreation. The playlist is plain remembered state,
    // so after a restore it starts empty, and the effect keyed on isPlaying refills it.
    var channelState by rememberSaveable(stateSaver = stateSaver) { mutableStateOf(ChannelState()) }
    val favoritesState = remember { mutableStateOf(FavoriteSet()) }
    var favorites by favoritesState
    val sessionState = remember { mutableStateOf(Session()) }
    var session by sessionState
    val showLoginState = remember { mutableStateOf(false) }
    var showLogin by showLoginState
    var showAccountDialog by remember { mutableStateOf(false) }
    var accountDialogInput by remember { mutableStateOf("") }
    // Holds "login" or "register"; every check compares against "login", so any other value shows
    // the register labels.
    val authStateState = remember { mutableStateOf("login") }
    var authState by authStateState
    val emailInputState = remember { mutableStateOf("") }
    var emailInput by emailInputState
    val passwordInputState = remember { mutableStateOf("") }
    var passwordInput by passwordInputState
    val isLoadingState = remember { mutableStateOf(false) }
    var isLoading by isLoadingState
    val errorMessageState = remember { mutableStateOf<String?>(null) }
    var errorMessage by errorMessageState
    val statusMessageState = remember { mutableStateOf<String?>(null) }
    var statusMessage by statusMessageState
    val alertMessageState = remember { mutableStateOf<String?>(null) }
    var alertMessage by alertMessageState
    val isSyncingAccountState = remember { mutableStateOf(false) }
    var isSyncingAccount by isSyncingAccountState
    var favoritesLoading by remember { mutableStateOf(false) }
    var favoritesLoaded by remember { mutableStateOf(false) }
    val guestStatusResolvedState = remember { mutableStateOf(false) }
    var guestStatusResolved by guestStatusResolvedState
    val guestAccessExpiredState = remember { mutableStateOf(false) }
    var guestAccessExpired by guestAccessExpiredState
    val guestAccessStartedAtState = remember { mutableStateOf(0L) }
    var guestAccessStartedAt by guestAccessStartedAtState
    val startupCompleteState = remember { mutableStateOf(false) }
    var startupComplete by startupCompleteState
    // Advanced by the splash timer effect from 0 to 100; the splash ends only when this reaches
    // 100 and startup is complete.
    var splashProgress by remember { mutableStateOf(0f) }
    var splashFinished by remember { mutableStateOf(false) }
    val appUnavailableState = remember { mutableStateOf(false) }
    var appUnavailable by appUnavailableState
    val unavailableReasonState = remember { mutableStateOf<String?>(null) }
    var unavailableReason by unavailableReasonState
    var searchQuery by rememberSaveable { mutableStateOf("") }
    // Counters used purely as effect keys: incrementing one restarts the matching load effect.
    var countriesRetry by remember { mutableStateOf(0) }
    var channelsRetry by remember { mutableStateOf(0) }

    // The guest gate is shown once startup is done, guest time ran out and nobody is signed in.
    val showGuestExpired = startupComplete && guestAccessExpired && !session.isLoggedIn

    val streamUrl = channelState.selectedStreamUrl
    val title = channelState.selectedTitle
    val isPlaying = channelState.isPlaying
    val playIndex = channelState.selectedPlayableIndex
    val country = channelState.country
    val favoriteIds = favorites.ids

    val context = LocalContext.current
    val prefs = remember(context) { EncryptedPrefs(context) }
    val favoritesPreferences = remember(context) { context.getSharedPreferences("renleto_favorites", Context.MODE_PRIVATE) }
    val countryRepository = remember(context) { CountryRepository(context) }
    val channelRepository = remember(context) { ChannelRepository(context) }
    val startupTask = remember(context) { StartupTask(context) }
    val onboardingPreferences =
        remember(context) { context.getSharedPreferences("renleto_onboarding", Context.MODE_PRIVATE) }
    // Computed once per context from the uiMode type bits; it gates the automatic quick guide,
    // which only opens on television devices.
    val isTelevision = remember(context) {
        (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
            Configuration.UI_MODE_TYPE_TELEVISION
    }

    var showQuickGuide by remember { mutableStateOf(false) }
    // Screen rectangles reported by the wide layout's sidebar header, search field and country
    // list. They stay null until reported, and GuideOverlay receives them to place its highlights.
    var sidebarHeaderBounds by remember { mutableStateOf<Rect?>(null) }
    var searchFieldBounds by remember { mutableStateOf<Rect?>(null) }
    var countryListBounds by remember { mutableStateOf<Rect?>(null) }
    var countriesLoading by remember { mutableStateOf(true) }
    var channelsLoading by remember { mutableStateOf(false) }
    var countriesError by remember { mutableStateOf<String?>(null) }
    var channelsError by remember { mutableStateOf<String?>(null) }
    val coroutineScope = rememberCoroutineScope()
    var channelsJob by remember { mutableStateOf<Job?>(null) }

    // Rebuilt only when either loading flag changes, so the home screens see a stable object
    // between changes.
    val loadingState = remember(countriesLoading, channelsLoading) {
        LoadingState(countriesLoading, channelsLoading)
    }
    val loadError = remember(countriesError, channelsError) {
        ErrorState(countriesError, channelsError)
    }.message
    // A null country means the favorites view. The visible list and its loading flag then come
    // from the favorites rather than from the selected country.
    val visibleChannels = if (country == null) favoriteChannels else countryChannels
    val channelsAreLoading = if (country == null) favoritesLoading else loadingState.channelsLoading

    // These wrappers bind the shared state handles, so call sites only pass what changes.
    fun setFavoriteSet(ids: Set<String>) = SessionActions.setFavoriteSet(favoritesState.asValue(), ids)

    fun clearGuestAccess() = SessionActions.clearGuestAccess(
        prefs, guestAccessStartedAtState.asValue(), guestAccessExpiredState.asValue(), guestStatusResolvedState.asValue(),
    )

    fun startGuestAccess() = SessionActions.startGuestAccess(
        prefs, guestAccessStartedAtState.asValue(), guestAccessExpiredState.asValue(), guestStatusResolvedState.asValue(),
    )

    // Persisting the flag keeps the splash-time effect from opening the guide again on later
    // launches.
    fun markQuickGuideSeen() {
        onboardingPreferences.edit().putBoolean("has_seen_quick_guide", true).apply()
        showQuickGuide = false
    }

    // Resets the dialog to login mode and clears the password and error, but keeps the typed
    // email.
    fun showLoginDialog() {
        authState = "login"
        errorMessage = null
        passwordInput = ""
        showLogin = true
    }

    // Replaces the playlist with the list the channel was picked from, so the player's next and
    // previous moves stay within that list. If the channel's id is not in the list, indexOfFirst
    // returns -1 and the index is clamped to 0.
    fun playChannel(channel: Channel, channels: List<Channel>) {
        channelState = channelState.copy(selectedTitle = channel.name, selectedStreamUrl = channel.streamUrl)
        playlist.clear()
        playlist.addAll(channels)
        val index = playlist.indexOfFirst { it.id == channel.id }
        // This second copy reads channelState again, so it keeps the title and URL set two lines
        // above.
        channelState = channelState.copy(isPlaying = true, selectedPlayableIndex = index.coerceAtLeast(0))
    }



    // Returns a usable access token, refreshing it when the server rejects the current one.
    suspend fun refreshSession(): String? = SessionActions.refreshSession(
        prefs, sessionState.asValue(), alertMessageState.asValue(), guestAccessStartedAtState.asValue(),
        guestAccessExpiredState.asValue(), favoritesPreferences, favoritesState.asValue(), guestStatusResolvedState.asValue(),
    )

    // Guests only toggle the local set. Signed-in users get the same immediate local toggle, and
    // then a coroutine hands the set from before the toggle, plus the channel ID, to
    // SessionBootstrap for the server side. For example, ids {a, b} toggled on b become {a}, and
    // toggled on c become {a, b, c}.
    fun toggleFavorite(channelId: String) {
        if (!session.isLoggedIn) {
            val current = favorites.ids
            val updated = if (channelId in current) current - channelId else current + channelId
            setFavoriteSet(updated)
            return
        }
        val previousIds = favorites.ids
        val updated = if (channelId in previousIds) previousIds - channelId else previousIds + channelId
        setFavoriteSet(updated)
        coroutineScope.launch {
            SessionBootstrap(
                previousIds, channelId, prefs, sessionState.asValue(), alertMessageState.asValue(),
                guestAccessStartedAtState.asValue(), guestAccessExpiredState.asValue(), favoritesPreferences,
                favoritesState.asValue(), guestStatusResolvedState.asValue(),
            ).toggleFavorite()
        }
    }

    // Runs once per prefs instance. The guest timer states are passed as the raw MutableState
    // objects here, unlike the asValue handles used elsewhere.
    LaunchedEffect(prefs) {
        // The config check, then the stored session or the guest timer; startupComplete comes last.
        SessionBootstrap(
            prefs, appUnavailableState.asValue(), unavailableReasonState.asValue(), startupCompleteState.asValue(),
            emailInputState.asValue(), sessionState.asValue(), isSyncingAccountState.asValue(),
            guestAccessStartedAtState, guestAccessExpiredState, guestStatusResolvedState,
        ).start()
    }
    LaunchedEffect(startupTask) {
        startupTask.run()
    }
    // Steps the bar by 1 every 20 ms, so it needs at least 100 × 20 ms ≈ 2 s to reach 100. That is
    // the splash's minimum length.
    LaunchedEffect(Unit) {
        while (splashProgress < 100f) {
            delay(20)
            splashProgress += 1f
        }
    }
    // The splash ends only when both conditions hold, so a slow startup keeps it up past a full
    // bar and a fast one still waits for the bar.
    LaunchedEffect(startupComplete, splashProgress) {
        if (startupComplete && splashProgress >= 100f) {
            splashFinished = true
        }
    }
    // The guide opens automatically only after the splash, on a television, and while the seen
    // flag is unset.
    LaunchedEffect(splashFinished, isTelevision) {
        if (splashFinished && isTelevision &&
            !onboardingPreferences.getBoolean("has_seen_quick_guide", false)
        ) {
            showQuickGuide = true
        }
    }
    // Reads the stored IDs before setting favoritesLoaded. The write effect below is gated on that
    // flag so that the initial empty set is never saved over the stored one.
    LaunchedEffect(favoritesPreferences) {
        setFavoriteSet(loadFavoriteIds(favoritesPreferences))
        favoritesLoaded = true
    }
    // Keyed on the message, so a new, different message restarts the 3 s countdown. Setting the
    // same text again does not change the key and does not extend it.
    LaunchedEffect(statusMessage) {
        if (statusMessage != null) {
            delay(3000)
            statusMessage = null
        }
    }
    // Same three-second auto-dismiss as the status message, for the alert banner.
    LaunchedEffect(alertMessage) {
        if (alertMessage != null) {
            delay(3000)
            alertMessage = null
        }
    }
    // Only ever records true, once the guest status is resolved, nobody is signed in and the guest
    // time has run out; nothing here resets the flag.
    LaunchedEffect(guestStatusResolved, guestAccessStartedAt, guestAccessExpired, session.isLoggedIn) {
        if (guestStatusResolved && !session.isLoggedIn && guestAccessExpired) {
            prefs.sharedPreferences.edit { putBoolean("guest_access_expired", true) }
        }
    }
    // Read as this composition keys the effect: a run for older keys that starts only after they
    // changed leaves the sync to the run for the new keys.
    val syncRequested = isSyncingAccount && session.isLoggedIn && favoritesLoaded
    // After refreshSession, clearing isSyncingAccount changes a key and restarts the effect.
    // syncRequested is then false, so the restart does nothing.
    LaunchedEffect(isSyncingAccount, session.isLoggedIn, session.accessToken, favoritesLoaded) {
        if (syncRequested) {
            refreshSession()
            isSyncingAccount = false
        }
    }
    // Rewrites the stored IDs on every change of the set or of the sign-in state, but only after
    // the initial read has finished.
    LaunchedEffect(favoriteIds, favoritesLoaded, session.isLoggedIn) {
        if (favoritesLoaded) {
            favoritesPreferences.edit { putStringSet("favorite_channel_ids", favoriteIds) }
        }
    }
    // Only IDs not already in the list are looked up, so channels already shown keep their place
    // and objects.
    LaunchedEffect(favoriteIds) {
        favoritesLoading = true
        // Channels removed from favorites are dropped from the visible favorites list; new
        // favorites are added from the countries' cached channel lists.
        favoriteChannels.retainAll { it.id in favoriteIds }
        favoriteChannels.addAll(channelRepository.cachedChannels(favoriteIds - favoriteChannels.map { it.id }.toSet()))
        favoritesLoading = false
    }
    // The old list is cleared only after a successful load, so a failure keeps whatever countries
    // were shown and sets an error, which may be null if the exception carries no message.
    LaunchedEffect(countriesRetry) {
        countriesLoading = true
        countriesError = null
        try {
            val result = countryRepository.loadCountries()
            countries.clear()
            countries.addAll(result)
        } catch (e: Exception) {
            countriesError = e.message
        }
        countriesLoading = false
    }
    // A null country returns before touching the loading flag, the error or countryChannels. The
    // previous country's channels stay in memory while the favorites view is shown.
    LaunchedEffect(country, channelsRetry) {
        channelsJob?.cancel()
        if (country == null) {
            return@LaunchedEffect
        }
        channelsLoading = true
        channelsError = null
        try {
            val result = channelRepository.loadChannels(country)
            countryChannels.clear()
            countryChannels.addAll(result)
        } catch (e: Exception) {
            // A load cancelled by a change of country or a retry leaves the state to the new load.
            ensureActive()
            channelsError = e.message
        }
        // A run cancelled during the load rethrows at ensureActive and never reaches this line;
        // the run that replaced it sets the flag.
        channelsLoading = false
    }
    // Screens narrower than 700 dp use the phone layout. For example, a 411 dp phone is compact
    // and a 960 dp screen gets the sidebar layout.
    val isCompact = LocalConfiguration.current.screenWidthDp < 700
    // Refills an empty playlist while playing, for example after a restore. Keying on the list
    // sizes retries once the country or favorite channels finish loading.
    LaunchedEffect(isPlaying, streamUrl, title, country, countryChannels.size, favoriteChannels.size) {
        if (isPlaying && playlist.isEmpty()) {
            playlist.addAll(if (country == null) favoriteChannels else countryChannels)
        }
    }
    DisposableEffect(Unit) {
        onDispose { channelsJob?.cancel() }
    }

    // While the guide is shown, every key event, both down and up, dismisses it and is consumed,
    // so the first key press on a remote does not also act on the screen underneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onPreviewKeyEvent {
                if (showQuickGuide) {
                    markQuickGuideSeen()
                    true
                } else {
                    false
                }
            },
    ) {
        // The branch order sets priority: unavailable beats the splash, the splash beats the guest
        // gate, the gate beats home, and home shows whenever nothing is playing.
        if (appUnavailable) {
            unavailableMessage(unavailableReason, modifier.fillMaxSize())
        } else if (!splashFinished) {
            Box(
                modifier = modifier.fillMaxSize().background(BackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(R.drawable.logo),
                        contentDescription = "TV Garden logo",
                        modifier = Modifier.size(140.dp),
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    splashTitle()
                    Spacer(modifier = Modifier.height(28.dp))
                    loadingProgress(splashProgress)
                }
            }
        } else if (showGuestExpired) {
            // The first callback opens the dialog in login mode, and the second opens it in
            // register mode with the error and password cleared.
            GuestAccessExpiredScreen(
                { showLoginDialog() },
                {
                    authState = "register"
                    errorMessage = null
                    passwordInput = ""
                    showLogin = true
                },
                modifier.fillMaxSize().background(BackgroundColor),
            )
        } else if (!isPlaying) {
            // The phone screen receives loading, error, account and navigation callbacks as
            // positional arguments, so their order must match its parameter list.
            if (isCompact) {
                PhoneHomeScreen(
                    countries,
                    loadingState.countriesLoading,
                    countryChannels,
                    loadingState.channelsLoading,
                    loadError,
                    country,
                    title,
                    favoriteIds,
                    favoriteChannels,
                    favoritesLoading,
                    session.isLoggedIn,
                    session.user?.email,
                    isSyncingAccount,
                    { showLoginDialog() },
                    {
                        authState = "register"
                        errorMessage = null
                        passwordInput = ""
                        showLogin = true
                    },
                    {
                        // Sign-out clears the stored prefs, starts a new guest timer, resets the
                        // session and reloads favorites from the local favorites store before
                        // resetting the dialog fields.
                        coroutineScope.launch {
                            prefs.clear()
                            startGuestAccess()
                            session = Session()
                            setFavoriteSet(loadFavoriteIds(favoritesPreferences))
                            authState = "login"
                            passwordInput = ""
                            errorMessage = null
                        }
                    },
                    { showAccountDialog = true },
                    { openUrl(context, "https://renleto.example/privacy") },
                    { openUrl(context, "https://renleto.example/terms") },
                    { openUrl(context, "https://renleto.example/support") },
                    { code: String? -> channelState = channelState.copy(country = code) },
                    { countriesRetry++ },
                    { channelsRetry++ },
                    { channelState = channelState.copy(country = null) },
                    { channel: Channel -> playChannel(channel, countryChannels) },
                    { channel: Channel -> playChannel(channel, favoriteChannels) },
                    { channelId: String -> toggleFavorite(channelId) },
                    modifier.fillMaxSize().background(BackgroundColor),
                )
            } else {
                // The wide layout puts the channel sidebar and country selection side by side. The
                // sidebar marks the playlist entry at playIndex, or nothing when that index is out
                // of range.
                Row(modifier = modifier.fillMaxSize().background(BackgroundColor)) {
                    ChannelSidebar(
                        visibleChannels,
                        channelsAreLoading,
                        playlist.getOrNull(playIndex)?.id,
                        favoriteIds,
                        session.isLoggedIn,
                        session.user?.email,
                        isSyncingAccount,
                        country != null,
                        searchQuery,
                        { query: String -> searchQuery = query },
                        { showLoginDialog() },
                        {
                            coroutineScope.launch {
                                prefs.clear()
                                startGuestAccess()
                                session = Session()
                                setFavoriteSet(loadFavoriteIds(favoritesPreferences))
                                authState = "login"
                                passwordInput = ""
                                errorMessage = null
                            }
                        },
                        { showAccountDialog = true },
                        { openUrl(context, "https://renleto.example/support") },
                        { openUrl(context, "https://renleto.example/terms") },
                        { openUrl(context, "https://renleto.example/privacy") },
                        { channel: Channel -> playChannel(channel, visibleChannels) },
                        { channelId: String -> toggleFavorite(channelId) },
                        { bounds: Rect -> sidebarHeaderBounds = bounds },
                        currentComposer,
                        0,
                    )
                    CountrySelectionScreen(
                        countries,
                        loadingState.countriesLoading,
                        loadingState.channelsLoading,
                        loadError,
                        country,
                        searchQuery,
                        { query: String -> searchQuery = query },
                        { countriesRetry++ },
                        { channelsRetry++ },
                        { code: String? -> channelState = channelState.copy(country = code) },
                        { bounds: Rect -> searchFieldBounds = bounds },
                        { bounds: Rect -> countryListBounds = bounds },
                        currentComposer,
                        0,
                    )
                }
            }
        } else {
            // While playing, nothing is drawn until a stream URL exists and the playlist is
            // non-empty. After a restore this stays blank until the refill effect runs.
            if (streamUrl != null && playlist.isNotEmpty()) {
                PlayerScreen(
                    title ?: "",
                    streamUrl,
                    playlist,
                    playIndex,
                    { index: Int ->
                        val channel = playlist[index]
                        channelState = channelState.copy(
                            selectedTitle = channel.name,
                            selectedStreamUrl = channel.streamUrl,
                            selectedPlayableIndex = index,
                        )
                    },
                    { channelState = channelState.copy(isPlaying = false) },
                    currentComposer,
                    0,
                )
            }
        }

        // Drawn after the screen branch, so the banners sit above every screen; the status chip is
        // placed above the alert chip.
        if (statusMessage != null || alertMessage != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .padding(top = 12.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(0.92f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (statusMessage != null) {
                        messageChip(statusMessage!!)
                    }
                    if (alertMessage != null) {
                        messageChip(alertMessage!!, important = true)
                    }
                }
            }
        }

        // Drawn last inside the box so it covers the screens and the banners; any tap target it
        // offers also calls markQuickGuideSeen.
        if (showQuickGuide) {
            GuideOverlay(sidebarHeaderBounds, searchFieldBounds, countryListBounds, { markQuickGuideSeen() }, null, currentComposer, 0)
        }
    }

    // Typing clears the error, and dismissal is ignored while a request is running. Confirm runs
    // refreshSession and closes the dialog only when it returns a token.
    if (showAccountDialog) {
        AccountDialog(
            accountDialogInput,
            isLoading,
            errorMessage,
            { input: String ->
                accountDialogInput = input
                errorMessage = null
            },
            {
                if (!isLoading) {
                    showAccountDialog = false
                    accountDialogInput = ""
                    errorMessage = null
                }
            },
            {
                coroutineScope.launch {
                    isLoading = true
                    errorMessage = null
                    val accessToken = refreshSession()
                    isLoading = false
                    if (accessToken != null) {
                        showAccountDialog = false
                        accountDialogInput = ""
                    }
                }
            },
        )
    }

    // All dialog texts are derived from authState on each composition, so switching modes relabels
    // the dialog without reopening it.
    if (showLogin) {
        val dialogTitle = if (authState == "login") "Login" else "Create account"
        val dialogSubtitle = if (authState == "login") {
            "Sign in with your TV Garden account"
        } else {
            "Register with your TV Garden account"
        }
        val actionLabel = if (authState == "login") "Login" else "Register"
        val switchLabel = if (authState == "login") "Need an account? Register" else "Have an account? Login"
        AuthDialog(
            dialogTitle,
            dialogSubtitle,
            actionLabel,
            switchLabel,
            emailInput,
            passwordInput,
            isLoading,
            errorMessage,
            { email: String ->
                emailInput = email
                errorMessage = null
            },
            { password: String ->
                passwordInput = password
                errorMessage = null
            },
            {
                // Dismissal is ignored while a request is running; a close clears the password but
                // keeps the email.
                if (!isLoading) {
                    showLogin = false
                    errorMessage = null
                    passwordInput = ""
                }
            },
            {
                // Flips between the two modes and clears the password and error, keeping the
                // email.
                authState = if (authState == "login") "register" else "login"
                errorMessage = null
                passwordInput = ""
            },
            {
                // Passes the current email and password values together with the state handles
                // that submitAuth updates for loading, errors, mode, session, favorites, dialog
                // visibility, guest timer and status message.
                coroutineScope.launch {
                    submitAuth(
                        emailInput, passwordInput, isLoadingState, errorMessageState, authStateState,
                        AccountRepository(prefs), favoritesPreferences, emailInputState.asValue(), sessionState.asValue(),
                        passwordInputState.asValue(), favoritesState.asValue(), showLoginState.asValue(),
                        guestAccessStartedAtState.asValue(), guestAccessExpiredState.asValue(),
                        guestStatusResolvedState.asValue(), statusMessageState,
                    )
                }
            },
        )
    }
}

/**
 * Reads the body as JSON into ApiErrorResponse and returns its error text when it is present and
 * not blank. A missing or blank field, a null parse result, or a body that Gson cannot parse (such
 * as an HTML page) returns the fallback instead.
 */
fun parseErrorMessage(fallback: String, body: String): String {
    try {
        val response = Gson().fromJson(body, ApiErrorResponse::class.java)
        val error = response?.error?.takeIf { it.isNotBlank() }
        if (error != null) {
            return error
        }
    } catch (_: Exception) {
    }
    return fallback
}

/**
 * Shows the given reason, or a generic notice when the reason is null; the caller passes the
 * reason stored by the startup check.
 */
@Composable
fun unavailableMessage(message: String?, modifier: Modifier) {
    Box(
        modifier = modifier.background(BackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = message ?: "The app is currently unavailable. Please try again later.",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Starts with one letter shown and adds one every 120 ms. The nine-character title takes eight
 * steps, about 0.96 s, to appear in full, which fits inside the splash's minimum of about 2 s.
 */
@Composable
fun splashTitle(modifier: Modifier = Modifier) {
    var visibleCharacters by remember { mutableStateOf(1) }
    // Reveals the title one letter at a time.
    LaunchedEffect(Unit) {
        while (visibleCharacters < "TV GARDEN".length) {
            delay(120)
            visibleCharacters++
        }
    }
    Text(
        text = "TV GARDEN".take(visibleCharacters),
        modifier = Modifier,
        style = MaterialTheme.typography.headlineMedium.copy(
            brush = Brush.linearGradient(listOf(Color(0xFF60A5FA), Color(0xFF8B5CF6))),
            fontWeight = FontWeight.Black,
            letterSpacing = 6.sp,
        ),
    )
}

/**
 * Copies the set returned by SharedPreferences so that later changes never touch the instance it
 * holds; a missing key or null result gives an empty set.
 */
fun loadFavoriteIds(preferences: SharedPreferences): Set<String> =
    preferences.getStringSet("favorite_channel_ids", emptySet())?.toSet() ?: emptySet()

/**
 * Opens the URL with any app that handles ACTION_VIEW. If no app can open it, startActivity throws
 * ActivityNotFoundException to the caller.
 */
fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
