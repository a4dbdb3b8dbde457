package unnamed

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.content.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import co.renleto.app.AuthCredentialsRequest
import co.renleto.app.MainActivity
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** MainActivity in Robolectric against the backend stand-in, with the keystore stand-in installed. */
@OptIn(ExperimentalTestApi::class)
abstract class AppHost {
    // Effects resume on the main thread, as in the app: with the rule's default (unconfined)
    // dispatcher they went on on OkHttp's threads, racing the composition.
    val compose = createEmptyComposeRule(StandardTestDispatcher())

    // What the closing test left for Compose's main dispatcher runs before Robolectric clears the
    // looper; dropped, it kept that dispatcher from ever running again in this JVM.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun after() = shadowOf(Looper.getMainLooper()).idle()
    }).around(compose)


    protected val server = BackendServer(0, Paths.get("stubs/backend/catalog.json"))
    protected val context = ApplicationProvider.getApplicationContext<Context>()
    protected val prefs by lazy { EncryptedPrefs(context).sharedPreferences }
    /**
     * Null until launch. Tests that restart the activity close the current scenario before
     * launching again.
     */
    protected var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun startBackend() {
        server.start()
        System.setProperty("renleto.backend.url", server.baseUrl())
        // Installed before any test reads or writes prefs through EncryptedPrefs.
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        // A safe call, since a test that never launches leaves scenario null.
        scenario?.close()
        server.stop()
    }

    protected fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Succeeds once any node shows exactly this text; waitUntil throws if 30 seconds pass without
     * it.
     */
    protected fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** An account on the stand-in whose tokens are stored as a signed-in session. */
    protected fun signedIn(email: String): String {
        val tokens = runBlocking { ApiClient.api.register(AuthCredentialsRequest(email, "secret1")).body()!! }
        prefs.edit {
            putString("access_token", tokens.accessToken)
            putString("refresh_token", tokens.refreshToken)
            putString("user_id", "u1")
            putString("user_email", email)
        }
        return tokens.accessToken
    }

    /**
     * Asks the server directly for an account's favorites, separate from what the app shows.
     */
    protected fun favoritesOf(accessToken: String) = runBlocking { ApiClient.api.getFavorites("Bearer $accessToken").body()!! }

}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land")
class MainActivityTest : AppHost() {
    @Test
    fun aFreshInstallStartsItsGuestPeriodAndShowsTheCountryBrowser() {
        launch()
        waitFor("Argentina")
        assertTrue(prefs.getLong("guest_access_started_at", 0L) > 0)
        assertEquals(1, server.installs().size)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aNarrowScreenGetsThePhoneLayout() {
        launch()
        waitFor("Home")
        compose.onNodeWithText("Favorites").assertExists()
        assertTrue(compose.onAllNodesWithText("Contact").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aDisabledConfigShowsTheServersMessage() {
        // With the server's config disabled, the app shows the message the server supplies.
        server.setConfig(false, "Down for maintenance")
        launch()
        waitFor("Down for maintenance")
    }

    @Test
    fun anExpiredGuestPeriodShowsTheGate() {
        // A guest start backdated by 600,000 ms (ten minutes) must already be past the guest
        // period, so the gate shows and the expired flag is saved.
        prefs.edit { putLong("guest_access_started_at", System.currentTimeMillis() - 600_000L) }
        launch()
        waitFor("Guest access has ended")
        assertTrue(prefs.getBoolean("guest_access_expired", false))
    }

    @Test
    fun aGuestsFavoriteIsKeptOnTheDevice() {
        launch()
        waitFor("Argentina")
        compose.onNodeWithText("Argentina").performClick()
        waitFor("Cine Pampa")
        compose.onAllNodesWithContentDescription("Add favorite")[0].performClick()
        compose.waitForIdle()
        val local = context.getSharedPreferences("renleto_favorites", Context.MODE_PRIVATE)
        assertEquals(setOf("ar-cine"), local.getStringSet("favorite_channel_ids", null))
    }

    /**
     * Opens France's Info Continue channel and waits for the player's More from France section;
     * the player and fullscreen tests both use it.
     */
    private fun openInfoContinue() {
        launch()
        waitFor("France")
        compose.onNodeWithText("France").performClick()
        waitFor("Info Continue")
        compose.onNodeWithText("Info Continue").performClick()
        waitFor("More from France")
    }

    @Test
    fun choosingACountryAndAChannelOpensThePlayer() {
        openInfoContinue()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Playing").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Back").performClick()
        waitFor("Culture Plus")
    }

    @Test
    fun favoritesOfTwoCountriesAreListedAfterARestart() {
        launch()
        waitFor("Argentina")
        for ((country, channel) in listOf("Argentina" to "Cine Pampa", "Brazil" to "Esporte Rio")) {
            compose.onNodeWithText(country).performClick()
            waitFor(channel)
            compose.onAllNodesWithContentDescription("Add favorite")[0].performClick()
        }
        compose.waitForIdle()
        scenario?.close()
        launch()
        waitFor("Argentina")
        // With no country chosen, the sidebar lists the favorites while its Favorites filter is on.
        compose.onNodeWithText("Favorites").performClick()
        waitFor("Esporte Rio")
        waitFor("Cine Pampa")
        compose.onAllNodesWithContentDescription("Remove favorite")[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Cine Pampa").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Esporte Rio").performClick()
        waitFor("More from Brazil")
    }

    @Test
    fun theFullscreenButtonBesideSpeedTogglesFullscreen() {
        openInfoContinue()
        compose.onNodeWithText("\u26f6").performClick()
        // Fullscreen: the button reads "\u2190 Back" (the header's own Back goes) and the side panel goes.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("\u26f6").fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodesWithText("Culture Plus").fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("\u2190").performClick()
        waitFor("Culture Plus")
        compose.onNodeWithText("Speed").performClick()
        waitFor("Playback speed")
    }

    @Test
    fun anAccountsFavoriteIsSyncedAndRolledBackWhenTheServerRefuses() {
        val accessToken = signedIn("fan@example.com")
        // A cached channel the server doesn't know: toggling it is refused.
        context.getSharedPreferences("renleto_channels", Context.MODE_PRIVATE).edit {
            putString("channels_json_ar", """[{"id":"ar-gone","name":"Gone","country":"Argentina","isLive":true}]""")
            putLong("channels_cached_at_ar", System.currentTimeMillis())
        }
        launch()
        waitFor("fan@example.com")
        compose.onNodeWithText("Argentina").performClick()
        waitFor("Gone")
        compose.onAllNodesWithContentDescription("Add favorite")[0].performClick()
        compose.waitUntil(30_000) { server.hits("/favorites/toggle") == 1 }
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Remove favorite").fetchSemanticsNodes().isEmpty() }
        assertTrue(favoritesOf(accessToken).isEmpty())

        context.getSharedPreferences("renleto_channels", Context.MODE_PRIVATE).edit { clear() }
        compose.onNodeWithText("Brazil").performClick()
        waitFor("Esporte Rio")
        compose.onAllNodesWithContentDescription("Add favorite")[0].performClick()
        compose.waitUntil(30_000) { server.hits("/favorites/toggle") == 2 }
        compose.waitUntil(30_000) { favoritesOf(accessToken) == listOf("br-esporte") }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshed() {
        // Tokens issued while the lifetime is 0 are already expired when the app starts. The
        // lifetime is restored so the refreshed token stays valid. One refresh call and a visible
        // Logout show the session lasted.
        server.setAccessTokenLifetimeMillis(0)
        signedIn("late@example.com")
        server.setAccessTokenLifetimeMillis(600_000)
        launch()
        waitFor("late@example.com")
        compose.waitUntil(30_000) { server.hits("/auth/refresh") == 1 }
        waitFor("Logout")
    }

    // The sync effect restarts when its keys change: the refresh it cancels must stop there, not
    // carry on as if it kept the token (which ended the sync, so the restarted run skipped it).
    @Test
    fun aRefreshCancelledInFlightStopsThere() {
        // Every response is held 5 s, and the loop waits until the server sees a request, so the
        // cancel lands while the refresh call is in flight. carriedOn is set only after
        // refreshSession returns, so it must stay false.
        val accessToken = signedIn("slow@example.com")
        server.setLatencyMillis(5_000)
        var carriedOn = false
        runBlocking {
            val refresh = launch(Dispatchers.IO) {
                val states = List(6) { mutableStateOf<Any?>(null) }
                states[0].value = Session(true, accessToken, "r", null)
                SessionActions.refreshSession(EncryptedPrefs(context), states[0], states[1], states[2], states[3],
                    context.getSharedPreferences("renleto_favorites", Context.MODE_PRIVATE), states[4], states[5])
                carriedOn = true
            }
            while (server.peakInFlight() == 0) delay(10)
            refresh.cancelAndJoin()
        }
        assertFalse(carriedOn)
    }

    @Test
    fun aRefusedRefreshEndsInGuestModeWithItsAlert() {
        prefs.edit {
            putString("access_token", "stale")
            putString("refresh_token", "unknown")
            putString("user_id", "u9")
            putString("user_email", "gone@example.com")
        }
        launch()
        waitFor("Session expired \u2014 please log in")
        compose.waitUntil(30_000) { prefs.getString("access_token", null) == null }
        assertTrue(prefs.getLong("guest_access_started_at", 0L) > 0)
    }

    @Test
    fun loggingOutEndsTheSession() {
        signedIn("bye@example.com")
        launch()
        waitFor("Logout")
        compose.onNodeWithText("Logout").performClick()
        waitFor("Login")
        compose.waitUntil(30_000) { prefs.getString("access_token", null) == null }
    }

    // The auth dialog is opened on a 320dp screen: Robolectric never lays out a dialog holding a
    // text field on a wider one (robolectric/robolectric#8460).
    private fun authDialog(entry: String) {
        // Opens the Login menu from the home screen, where Register is also offered, picks the
        // entry and waits until a dialog node exists.
        launch()
        waitFor("Home")
        compose.onAllNodesWithText("Login")[0].performClick()
        waitFor("Register")
        compose.onAllNodesWithText(entry)[0].performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Matches the editable node whose text includes the label.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))

    /**
     * Limits the match to a clickable node inside the dialog, since the same word also appears on
     * the screen behind it.
     */
    private fun submit(action: String) = compose.onNode(hasText(action) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun registeringThroughTheDialogSignsTheAccountIn() {
        authDialog("Register")
        field("Email").performTextInput("new@example.com")
        field("Password").performTextInput("secret1")
        submit("Register")
        compose.waitUntil(30_000) { prefs.getString("access_token", null) != null }
        waitFor("new@example.com")
        assertEquals("new@example.com", prefs.getString("user_email", null))
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    fun loggingInShowsTheServersRefusalsUntilThePasswordIsRight() {
        runBlocking { ApiClient.api.register(AuthCredentialsRequest("old@example.com", "secret1")) }
        authDialog("Login")
        field("Email").performTextInput("old@example.com")
        submit("Login")
        waitFor("Email and password are required")
        field("Password").performTextInput("wrong")
        submit("Login")
        waitFor("Invalid email or password")
        assertEquals(null, prefs.getString("access_token", null))
        field("Password").performTextClearance()
        field("Password").performTextInput("secret1")
        submit("Login")
        compose.waitUntil(30_000) { prefs.getString("access_token", null) != null }
        waitFor("old@example.com")
    }

    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-television")
    fun theQuickGuideShowsOnceOnATelevision() {
        launch()
        waitFor("Got it")
        compose.onNodeWithText("Got it").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Got it").fetchSemanticsNodes().isEmpty() }
        scenario?.close()
        launch()
        waitFor("Argentina")
        assertTrue(compose.onAllNodesWithText("Got it").fetchSemanticsNodes().isEmpty())
    }

    // With the remote alone: Enter on a country card shows its channels, Enter and the centre key on
    // a channel card open the player on it, Back returns to the browser.
    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-television")
    @OptIn(ExperimentalTestApi::class)
    fun onATelevisionTheKeysChooseACountryAndAChannel() {
        // The guide flag is preset so the overlay doesn't take the first key presses. press sends
        // each key to the root and waits for idle between keys so each focus move settles. playing
        // waits until the title is shown in exactly two nodes.
        context.getSharedPreferences("renleto_onboarding", Context.MODE_PRIVATE).edit { putBoolean("has_seen_quick_guide", true) }
        launch()
        waitFor("Canada")
        fun press(keys: List<Key>) = keys.forEach { compose.onRoot().performKeyInput { pressKey(it) }; compose.waitForIdle() }
        fun playing(title: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().size == 2 }
        // Favorites, Login, the country search, the grid's first card, then right to Canada.
        press(listOf(Key.DirectionDown, Key.DirectionRight, Key.DirectionRight, Key.DirectionDown, Key.DirectionRight, Key.DirectionRight, Key.Enter))
        waitFor("Lakes Weather")
        // Left past Brazil and Argentina into the channel list, down to its second channel.
        press(listOf(Key.DirectionLeft, Key.DirectionLeft, Key.DirectionLeft, Key.DirectionDown, Key.Enter))
        waitFor("Back")
        playing("Lakes Weather")
        // Back leaves the player for the browser. The second round picks its channel with the
        // centre key instead of Enter and must play North News.
        press(listOf(Key.Back))
        waitFor("Canada")
        press(listOf(Key.DirectionLeft, Key.DirectionLeft, Key.DirectionLeft, Key.DirectionCenter))
        waitFor("Back")
        playing("North News")
    }
}
