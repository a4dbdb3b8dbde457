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
import kotlinx.coroutines.launch

/**
 * The list order here must match the indices read back in restore: country, title, stream URL,
 * playing flag, playable index. Adding or reordering a field means changing both lambdas together.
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

@Composable
fun loadingProgress(progress: Float, modifier: Modifier = Modifier) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "Preparing TV Garden...",
            color = LoadingTextColor,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .width(220.dp)
                .height(6.dp)
                .clip(CircleShape)
                .background(ProgressTrackColor),
        ) {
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

@Composable
fun captionText(text: String, important: Boolean = false, modifier: Modifier = Modifier) {
    Card(
        modifier = Modifier,
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = if (important) AlertChipBackground else ChipBackground),
        border = BorderStroke(1.dp, if (important) AlertChipBorder else ChipBorder),
    ) {
        Text(text = text, modifier = Modifier.padding(12.dp), color = Color.White)
    }
}

@Composable
fun mainContent(modifier: Modifier) {
    val countries = remember { mutableStateListOf<Country>() }
    val countryChannels = remember { mutableStateListOf<Channel>() }
    val favoriteChannels = remember { mutableStateListOf<Channel>() }
    val playlist = remember { mutableStateListOf<Channel>() }
    var channelState by rememberSaveable(stateSaver = stateSaver) { mutableStateOf(ChannelState()) }
    var favorites by remember { mutableStateOf(FavoriteSet()) }
    var session by remember { mutableStateOf(Session()) }
    var showLogin by remember { mutableStateOf(false) }
    var showAccountDialog by remember { mutableStateOf(false) }
    var accountDialogInput by remember { mutableStateOf("") }
    var authState by remember { mutableStateOf("login") }
    var emailInput by remember { mutableStateOf("") }
    var passwordInput by remember { mutableStateOf("") }
    var isLoading by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    var statusMessage by remember { mutableStateOf<String?>(null) }
    var alertMessage by remember { mutableStateOf<String?>(null) }
    var isSyncingAccount by remember { mutableStateOf(false) }
    var favoritesLoading by remember { mutableStateOf(false) }
    var favoritesLoaded by remember { mutableStateOf(false) }
    var guestStatusResolved by remember { mutableStateOf(false) }
    var guestAccessExpired by remember { mutableStateOf(false) }
    var guestAccessStartedAt by remember { mutableStateOf(0L) }
    var startupComplete by remember { mutableStateOf(false) }
    var splashProgress by remember { mutableStateOf(0f) }
    var splashFinished by remember { mutableStateOf(false) }
    var appUnavailable by remember { mutableStateOf(false) }
    var unavailableReason by remember { mutableStateOf<String?>(null) }
    var searchQuery by rememberSaveable { mutableStateOf("") }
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
    val preferences = remember(context) { context.getSharedPreferences("renleto_favorites", Context.MODE_PRIVATE) }
    val countryRepository = remember(context) { CountryRepository(context) }
    val channelRepository = remember(context) { ChannelRepository(context) }
    val startupTask = remember(context) { StartupTask(context) }
    val onboardingPreferences =
        remember(context) { context.getSharedPreferences("renleto_onboarding", Context.MODE_PRIVATE) }
    // The device counts as a television when the type bits of uiMode equal
    // UI_MODE_TYPE_TELEVISION.
    val isTelevision = remember(context) {
        (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) ==
            Configuration.UI_MODE_TYPE_TELEVISION
    }

    var showQuickGuide by remember { mutableStateOf(false) }
    var guideTargetFirst by remember { mutableStateOf<Rect?>(null) }
    var guideTargetSecond by remember { mutableStateOf<Rect?>(null) }
    var guideTargetThird by remember { mutableStateOf<Rect?>(null) }
    var countriesLoading by remember { mutableStateOf(true) }
    var channelsLoading by remember { mutableStateOf(false) }
    var countriesError by remember { mutableStateOf<String?>(null) }
    var channelsError by remember { mutableStateOf<String?>(null) }
    val coroutineScope = rememberCoroutineScope()
    var channelsJob by remember { mutableStateOf<Job?>(null) }

    val loadingState = remember(countriesLoading, channelsLoading) {
        LoadingState(countriesLoading, channelsLoading)
    }
    val loadError = remember(countriesError, channelsError) {
        ErrorState(countriesError, channelsError)
    }.message
    // With no country selected, the favorites list is shown in place of a country's channels, and
    // its loading flag comes from the favorites side.
    val visibleChannels = if (country == null) favoriteChannels else countryChannels
    // This loading flag has to follow the same country check as visibleChannels so the sidebar
    // spinner matches the list it shows.
    val channelsAreLoading = if (country == null) favoritesLoading else loadingState.channelsLoading

    fun setFavoriteSet(ids: Set<String>) {
        favorites = favorites.copy(ids = ids)
    }

    // This removes the guest timer both from storage and from state, and marks the status resolved
    // so the gate re-evaluates.
    fun clearGuestAccess() {
        prefs.sharedPreferences.edit {
            remove("guest_access_started_at")
            remove("guest_access_expired")
        }
        guestAccessStartedAt = 0L
        guestAccessExpired = false
        guestStatusResolved = true
    }

    // This starts a fresh guest period from the current time and persists it so the period
    // survives restarts.
    fun startGuestAccess() {
        val startedAt = System.currentTimeMillis()
        prefs.sharedPreferences.edit {
            putLong("guest_access_started_at", startedAt)
            putBoolean("guest_access_expired", false)
        }
        guestAccessStartedAt = startedAt
        guestAccessExpired = false
        guestStatusResolved = true
    }

    fun markQuickGuideSeen() {
        onboardingPreferences.edit().putBoolean("has_seen_quick_guide", true).apply()
        showQuickGuide = false
    }

    fun resetLoginState() {
        authState = "login"
        errorMessage = null
        passwordInput = ""
        showLogin = true
    }

    fun updateChannelList(channel: Channel, channels: List<Channel>) {
        // Title and URL are written before the playlist is rebuilt, and the index is written after
        // it, because the index has to be looked up in the new list.
        channelState = channelState.copy(selectedTitle = channel.name, selectedStreamUrl = channel.streamUrl)
        playlist.clear()
        playlist.addAll(channels)
        // If the channel is not in the new playlist, indexOfFirst returns -1. The next line clamps
        // that to 0, so playback starts from the first entry.
        val index = playlist.indexOfFirst { it.id == channel.id }
        channelState = channelState.copy(isPlaying = true, selectedPlayableIndex = index.coerceAtLeast(0))
    }

    // Signs the user in with fresh tokens and merges local favorites into the account.
    suspend fun syncFavorites(tokens: AuthTokensResponse): Boolean {
        val userResponse = ApiClient.api.getCurrentUser("Bearer " + tokens.accessToken)
        if (!userResponse.isSuccessful) {
            return false
        }
        val user = userResponse.body() ?: return false
        // A failed favorites fetch is treated as an empty remote set. Local favorites are then
        // pushed as the whole account set.
        val favoritesResponse = ApiClient.api.getFavorites("Bearer " + tokens.accessToken)
        var remoteIds: Set<String> = emptySet()
        if (favoritesResponse.isSuccessful) {
            favoritesResponse.body()?.let { remoteIds = it.toSet() }
        }
        val mergedIds = remoteIds + loadFavoriteIds(preferences)
        if (mergedIds != remoteIds) {
            val saveResponse = ApiClient.api.setFavorites(
                "Bearer " + tokens.accessToken,
                FavoriteSetRequest(mergedIds.toList()),
            )
            // The merged set is kept even when the save call fails. The server's reply replaces it
            // only on success with a body.
            remoteIds = mergedIds
            if (saveResponse.isSuccessful) {
                saveResponse.body()?.let { remoteIds = it.toSet() }
            }
        }
        // Tokens are persisted only after the user lookup succeeded. A failed lookup returns false
        // and leaves the stored session untouched.
        prefs.sharedPreferences.edit {
            putString("access_token", tokens.accessToken)
            putString("refresh_token", tokens.refreshToken)
        }
        prefs.saveUser(user)
        // Signing in wipes the guest timer, so the guest gate cannot reappear for this account.
        clearGuestAccess()
        session = Session(true, tokens.accessToken, tokens.refreshToken, user)
        authState = "login"
        emailInput = user.email
        setFavoriteSet(remoteIds)
        passwordInput = ""
        showLogin = false
        return true
    }

    // Returns a usable access token, refreshing it when the server rejects the current one.
    suspend fun refreshSession(): String? {
        val accessToken = session.accessToken
        val refreshToken = session.refreshToken
        // Without a stored access token there is nothing to refresh, and the caller treats null as
        // signed out.
        if (accessToken == null || accessToken.isBlank()) {
            return null
        }
        try {
            val userResponse = ApiClient.api.getCurrentUser("Bearer $accessToken")
            if (userResponse.isSuccessful) {
                val user = userResponse.body()
                if (user != null) {
                    prefs.saveUser(user)
                    val current = session
                    session = Session(true, current.accessToken, current.refreshToken, user)
                }
                return accessToken
            }
            val code = userResponse.code()
            // Only 401 and 403 count as a rejected token. Any other failure code keeps the current
            // token so the user is not logged out by a server error.
            if (code != 401 && code != 403) {
                return accessToken
            }
        } catch (_: Exception) {
            // Network or parsing errors also keep the current token and do not end the session.
            return accessToken
        }
        // A rejected access token with no refresh token ends the session. The user drops to guest
        // mode, a new guest timer starts, and local favorites are reloaded.
        if (refreshToken == null || refreshToken.isBlank()) {
            prefs.clear()
            startGuestAccess()
            session = Session()
            setFavoriteSet(loadFavoriteIds(preferences))
            alertMessage = "Session expired \u2014 please log in"
            return null
        }
        try {
            val refreshResponse = ApiClient.api.refresh(RefreshTokenRequest(refreshToken))
            if (!refreshResponse.isSuccessful) {
                val code = refreshResponse.code()
                // Only an auth rejection of the refresh itself ends the session. Other refresh
                // failures return the old token unchanged.
                if (code == 401 || code == 403) {
                    prefs.clear()
                    startGuestAccess()
                    session = Session()
                    setFavoriteSet(loadFavoriteIds(preferences))
                    alertMessage = "Session expired \u2014 please log in"
                    return null
                }
                return accessToken
            }
            // A successful response with no body keeps the old token rather than clearing the
            // session.
            val tokens = refreshResponse.body() ?: return accessToken
            val userResponse = ApiClient.api.getCurrentUser("Bearer " + tokens.accessToken)
            // If the user lookup with the new token fails, the previously known user is kept.
            val user: BackendUser? = if (userResponse.isSuccessful) userResponse.body() else session.user
            prefs.sharedPreferences.edit {
                putString("access_token", tokens.accessToken)
                putString("refresh_token", tokens.refreshToken)
            }
            if (user != null) {
                prefs.saveUser(user)
            }
            clearGuestAccess()
            session = Session(true, tokens.accessToken, tokens.refreshToken, user)
            return tokens.accessToken
        } catch (_: Exception) {
            return accessToken
        }
    }

    fun saveFavorites(channelId: String) {
        // Guests only toggle the local set; LaunchedEffects elsewhere persist it to preferences.
        if (!session.isLoggedIn) {
            val current = favorites.ids
            val updated = if (channelId in current) current - channelId else current + channelId
            setFavoriteSet(updated)
            return
        }
        // For signed-in users the toggle is applied immediately, and previousIds is kept so every
        // failure path can roll back to it.
        val previousIds = favorites.ids
        val updated = if (channelId in previousIds) previousIds - channelId else previousIds + channelId
        setFavoriteSet(updated)
        coroutineScope.launch {
            val accessToken = refreshSession()
            // A null token means the session ended during refresh, so the optimistic change is
            // undone.
            if (accessToken == null) {
                setFavoriteSet(previousIds)
                return@launch
            }
            // The same toggle is recomputed from previousIds rather than reading favorites,
            // because favorites may have changed while refreshSession was suspended.
            val ids = if (channelId in previousIds) previousIds - channelId else previousIds + channelId
            try {
                val response = ApiClient.api.setFavorites("Bearer $accessToken", FavoriteSetRequest(ids.toList()))
                if (!response.isSuccessful) {
                    setFavoriteSet(previousIds)
                }
            } catch (_: Exception) {
                setFavoriteSet(previousIds)
            }
        }
    }

    LaunchedEffect(prefs) {
        // A stored access token restores a signed-in session with no user yet. isSyncingAccount
        // then triggers a refresh that validates the token and fills in the user.
        val storedAccessToken = prefs.sharedPreferences.getString("access_token", null)
        val storedRefreshToken = prefs.sharedPreferences.getString("refresh_token", null)
        if (!storedAccessToken.isNullOrBlank()) {
            session = Session(true, storedAccessToken, storedRefreshToken, null)
            isSyncingAccount = true
        }
        guestAccessStartedAt = prefs.sharedPreferences.getLong("guest_access_started_at", 0L)
        guestAccessExpired = prefs.sharedPreferences.getBoolean("guest_access_expired", false)
        guestStatusResolved = true
        // startupComplete is set only after the guest flags are read. This keeps the guest gate
        // from being judged on default values.
        startupComplete = true
    }
    LaunchedEffect(startupTask) {
        startupTask.run()
    }
    LaunchedEffect(Unit) {
        // The splash bar advances one percent every 20 ms, so it takes at least about two seconds
        // no matter how fast startup finishes.
        while (splashProgress < 100f) {
            delay(20)
            splashProgress += 1f
        }
    }
    LaunchedEffect(startupComplete, splashProgress) {
        // The splash ends only when both the timer reached 100 and stored session state has been
        // read.
        if (startupComplete && splashProgress >= 100f) {
            splashFinished = true
        }
    }
    LaunchedEffect(splashFinished, isTelevision) {
        // The quick guide is offered only on television devices, once, after the splash ends.
        if (splashFinished && isTelevision &&
            !onboardingPreferences.getBoolean("has_seen_quick_guide", false)
        ) {
            showQuickGuide = true
        }
    }
    LaunchedEffect(preferences) {
        // favoritesLoaded gates the write-back effect below. Without it, the empty initial set
        // would overwrite the stored favorites before they are read.
        setFavoriteSet(loadFavoriteIds(preferences))
        favoritesLoaded = true
    }
    LaunchedEffect(statusMessage) {
        if (statusMessage != null) {
            delay(3000)
            statusMessage = null
        }
    }
    LaunchedEffect(alertMessage) {
        if (alertMessage != null) {
            delay(3000)
            alertMessage = null
        }
    }
    // Once guest time is marked expired and nobody is signed in, the flag is persisted so the gate
    // survives a restart.
    LaunchedEffect(guestStatusResolved, guestAccessStartedAt, guestAccessExpired, session.isLoggedIn) {
        if (guestStatusResolved && !session.isLoggedIn && guestAccessExpired) {
            prefs.sharedPreferences.edit { putBoolean("guest_access_expired", true) }
        }
    }
    LaunchedEffect(isSyncingAccount, session.isLoggedIn, session.accessToken, favoritesLoaded) {
        // The refresh waits for local favorites to load so a session-expiry fallback reloads a
        // complete local set.
        if (isSyncingAccount && session.isLoggedIn && favoritesLoaded) {
            refreshSession()
            isSyncingAccount = false
        }
    }
    LaunchedEffect(favoriteIds, favoritesLoaded, session.isLoggedIn) {
        if (favoritesLoaded) {
            preferences.edit { putStringSet("favorite_channel_ids", favoriteIds) }
        }
    }
    LaunchedEffect(favoriteIds) {
        favoritesLoading = true
        // Channels removed from favorites are dropped from the visible favorites list. Nothing is
        // added here.
        favoriteChannels.retainAll { it.id in favoriteIds }
        favoritesLoading = false
    }
    LaunchedEffect(countriesRetry) {
        countriesLoading = true
        countriesError = null
        try {
            val result = countryRepository.loadCountries()
            countries.clear()
            countries.addAll(result)
        } catch (e: Exception) {
            // The exception message is shown as the error, and the previous list is left in place.
            countriesError = e.message
        }
        countriesLoading = false
    }
    LaunchedEffect(country, channelsRetry) {
        // Changing country or retrying cancels any previous channel job first. A null country then
        // keeps the last loaded channels without reloading.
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
            channelsError = e.message
        }
        channelsLoading = false
    }
    // Screens narrower than 700 dp use the phone layout, and wider ones use the sidebar layout.
    val isCompact = LocalConfiguration.current.screenWidthDp < 700
    // A restored playing state can arrive with an empty playlist. In that case the playlist is
    // refilled from whichever list matches the current country.
    LaunchedEffect(isPlaying, streamUrl, title, country, countryChannels.size, favoriteChannels.size) {
        if (isPlaying && playlist.isEmpty()) {
            playlist.addAll(if (country == null) favoriteChannels else countryChannels)
        }
    }
    DisposableEffect(Unit) {
        onDispose { channelsJob?.cancel() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onPreviewKeyEvent {
                // While the guide is open, any key press dismisses it and is consumed so it does
                // not reach the screen beneath.
                if (showQuickGuide) {
                    markQuickGuideSeen()
                    true
                } else {
                    false
                }
            },
    ) {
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
            GuestAccessExpiredScreen(
                { resetLoginState() },
                {
                    authState = "register"
                    errorMessage = null
                    passwordInput = ""
                    showLogin = true
                },
                modifier.fillMaxSize().background(BackgroundColor),
            )
        } else if (!isPlaying) {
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
                    { resetLoginState() },
                    {
                        authState = "register"
                        errorMessage = null
                        passwordInput = ""
                        showLogin = true
                    },
                    {
                        coroutineScope.launch {
                            prefs.clear()
                            startGuestAccess()
                            session = Session()
                            setFavoriteSet(loadFavoriteIds(preferences))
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
                    { channel: Channel -> updateChannelList(channel, countryChannels) },
                    { channel: Channel -> updateChannelList(channel, favoriteChannels) },
                    { channelId: String -> saveFavorites(channelId) },
                    modifier.fillMaxSize().background(BackgroundColor),
                )
            } else {
                Row(modifier = modifier.fillMaxSize().background(BackgroundColor)) {
                    ChannelSidebar(
                        visibleChannels,
                        channelsAreLoading,
                        title,
                        favoriteIds,
                        session.isLoggedIn,
                        session.user?.email,
                        isSyncingAccount,
                        country != null,
                        searchQuery,
                        { query: String -> searchQuery = query },
                        { resetLoginState() },
                        {
                            coroutineScope.launch {
                                prefs.clear()
                                startGuestAccess()
                                session = Session()
                                setFavoriteSet(loadFavoriteIds(preferences))
                                authState = "login"
                                passwordInput = ""
                                errorMessage = null
                            }
                        },
                        { showAccountDialog = true },
                        { openUrl(context, "https://renleto.example/privacy") },
                        { openUrl(context, "https://renleto.example/terms") },
                        { openUrl(context, "https://renleto.example/support") },
                        { channel: Channel -> updateChannelList(channel, visibleChannels) },
                        { channelId: String -> saveFavorites(channelId) },
                        { bounds: Rect -> guideTargetFirst = bounds },
                    )
                    CountryBrowser(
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
                        { bounds: Rect -> guideTargetSecond = bounds },
                        { bounds: Rect -> guideTargetThird = bounds },
                    )
                }
            }
        } else {
            // The player is drawn only when both a stream URL and a playlist exist. Otherwise
            // nothing is shown in this branch.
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
                )
            }
        }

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
                        captionText(statusMessage!!)
                    }
                    if (alertMessage != null) {
                        captionText(alertMessage!!, important = true)
                    }
                }
            }
        }

        if (showQuickGuide) {
            QuickGuideOverlay(guideTargetFirst, guideTargetSecond, guideTargetThird, { markQuickGuideSeen() }, null)
        }
    }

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
                // Dismissal is ignored while a request is running so the result is not applied to
                // a closed dialog.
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
                    // The dialog closes only when the refresh still yields a token. On failure it
                    // stays open.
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
                // Closing is blocked during a request. The password is always cleared on close.
                if (!isLoading) {
                    showLogin = false
                    errorMessage = null
                    passwordInput = ""
                }
            },
            {
                // Switching between login and register clears the password and any error.
                authState = if (authState == "login") "register" else "login"
                errorMessage = null
                passwordInput = ""
            },
            {
                coroutineScope.launch {
                    isLoading = true
                    errorMessage = null
                    try {
                        // authState is read when the request starts, so switching modes
                        // mid-request does not change which call runs.
                        val response = if (authState == "login") {
                            ApiClient.api.login(emailInput, passwordInput)
                        } else {
                            ApiClient.api.register(emailInput, passwordInput)
                        }
                        val tokens = response.body()
                        if (response.isSuccessful && tokens != null) {
                            syncFavorites(tokens)
                        } else {
                            // A failed response shows the server's error text when it can be
                            // parsed, and "Login failed" otherwise.
                            errorMessage = parseErrorMessage(
                                "Login failed",
                                response.errorBody()?.string().orEmpty(),
                            )
                        }
                    } catch (e: Exception) {
                        errorMessage = e.message
                    }
                    isLoading = false
                }
            },
        )
    }
}

/**
 * Returns the non-blank error field from a JSON body. An empty body, malformed JSON, or a blank
 * error all yield the fallback.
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

@Composable
fun splashTitle(modifier: Modifier = Modifier) {
    // The title starts with one letter and gains one every 120 ms. For the nine characters of "TV
    // GARDEN", that is eight steps, about one second.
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
 * A missing key or a null set both give an empty set. toSet copies the result, so later edits do
 * not touch the instance held by SharedPreferences.
 */
fun loadFavoriteIds(preferences: SharedPreferences): Set<String> =
    preferences.getStringSet("favorite_channel_ids", emptySet())?.toSet() ?: emptySet()

fun openUrl(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
