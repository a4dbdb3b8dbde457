/*
 * Drives PhoneHomeScreen and AuthDialog under Robolectric and records each callback they fire in
 * one events list, which each test compares in firing order. The home helper keeps the chosen
 * country and the favorite ids in Compose state, so picking a country or toggling a star
 * recomposes the screen before the next lookup. The dialog helper writes typed text back as the
 * field values in the same way. Every lookup is by visible text or content description.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.renleto.app.Channel
import co.renleto.app.Country
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneScreensTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The two countries let a test see the list render while it picks only one, and the single
     * channel belongs to the first.
     */
    private val countries = listOf(Country("France", "FR", null), Country("Germany", "DE", null))
    private val channels = listOf(Channel("1", "News One", "FR", "http://a", true))
    /**
     * Strings name the callback that ran, while a chosen channel is stored as the Channel object
     * itself.
     */
    private val events = mutableListOf<Any?>()

    /**
     * Arguments are positional and must follow PhoneHomeScreen's parameter order. Channels are
     * passed only once a country is picked, and the favorite channel list is filtered again from
     * the id set on every recomposition.
     */
    private fun home(error: String? = null, list: List<Country> = countries, loggedIn: Boolean = false) {
        // These are Compose state rather than plain locals, so a change made inside a callback
        // recomposes the content set below.
        var country by mutableStateOf<String?>(null)
        var favorites by mutableStateOf(setOf<String>())
        rule.setContent {
            // The country callback logs the code and selects it, while the back callback clears
            // it. The toggle callback removes an id that is already present, otherwise adds it,
            // and logs "toggle id" either way.
            PhoneHomeScreen(
                list, false, if (country == null) emptyList() else channels, false, error, country, null, favorites,
                channels.filter { it.id in favorites }, false, loggedIn, "me@example.org", false,
                { events += "login" }, { events += "register" }, { events += "logout" }, { events += "account" },
                {}, {}, {}, { code: String? -> events += code; country = code }, { events += "retryCountries" },
                { events += "retryChannels" }, { country = null }, { channel: Channel -> events += channel },
                { channel: Channel -> events += "favorite ${channel.name}" },
                { id: String -> events += "toggle $id"; favorites = favorites.let { if (id in it) it - id else it + id } },
            )
        }
    }

    @Test
    fun choosingACountryThenAChannelAndItsStarCallsBack() {
        home()
        rule.onNodeWithText("Germany").assertExists()
        rule.onNodeWithText("France").performClick()
        rule.onNodeWithText("News One").performClick()
        // After the first toggle the same star is found under "Remove favorite", so both events
        // carry id 1.
        rule.onAllNodesWithContentDescription("Add favorite").onFirst().performClick()
        rule.onAllNodesWithContentDescription("Remove favorite").onFirst().performClick()
        assertEquals(listOf("FR", channels[0], "toggle 1", "toggle 1"), events)
    }

    @Test
    fun bottomNavigationMovesBetweenHomeFavoritesAndAccount() {
        home()
        rule.onNodeWithText("France").performClick()
        rule.onAllNodesWithContentDescription("Add favorite").onFirst().performClick()
        rule.onNodeWithText("Favorites").performClick()
        // Choosing a channel on the Favorites tab goes through the favorite-channel callback,
        // which logs "favorite" plus the name, and not through the plain channel callback.
        rule.onAllNodesWithText("News One").onFirst().performClick()
        // In the expected events, Login logs nothing while Register logs "register".
        rule.onNodeWithText("Login").performClick()
        rule.onNodeWithText("Register").performClick()
        rule.onNodeWithText("Home").performClick()
        // Back on Home the country chosen earlier is still set, so the channel view with its link
        // back to the countries shows instead of the list.
        rule.onNodeWithText("\u2190 Countries").assertExists()
        assertEquals(listOf("FR", "toggle 1", "favorite News One", "register"), events)
    }

    @Test
    fun signedInAccountOffersLogout() {
        home(loggedIn = true)
        rule.onNodeWithText("Account").performClick()
        rule.onNodeWithText("me@example.org").assertExists()
        rule.onNodeWithText("Logout").performClick()
        assertEquals(listOf("logout"), events)
    }

    @Test
    fun anErrorWithoutCountriesShowsWithItsRetry() {
        // An error with an empty country list shows the message and a retry button, which fires
        // only the countries retry callback.
        home(error = "Network down", list = emptyList())
        rule.onNodeWithText("Network down").assertExists()
        rule.onNodeWithText("Try Again").performClick()
        assertEquals(listOf("retryCountries"), events)
    }

    /**
     * Email and password live in Compose state and are written back by their change callbacks, and
     * the switch and submit callbacks log their own names.
     */
    private fun dialog(loading: Boolean = false) {
        var email by mutableStateOf("")
        var password by mutableStateOf("")
        rule.setContent {
            AuthDialog(
                "Login", "Sign in", "Login", "Need an account? Register", email, password, loading, "Bad password",
                { email = it; events += "email $it" }, { password = it; events += "password $it" }, {},
                { events += "switch" }, { events += "submit" },
            )
        }
    }

    @Test
    fun typingReachesTheCallbacksAndThePasswordIsMasked() {
        dialog()
        // Requiring a set-text action limits each match to the editable field carrying that label.
        rule.onNode(hasSetTextAction() and hasText("Email")).performTextInput("a@b.c")
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextInput("pw")
        // Masking is checked through the Password semantics key, which must be on the password
        // field and absent from the email field.
        rule.onNode(hasText("Password") and SemanticsMatcher.keyIsDefined(SemanticsProperties.Password)).assertExists()
        rule.onNode(hasText("Email") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Password)).assertExists()
        rule.onNodeWithText("Bad password").assertExists()
        // "Login" is passed twice, so requiring a click action picks the clickable node.
        rule.onNode(hasText("Login") and hasClickAction()).performClick()
        rule.onNodeWithText("Need an account? Register").performClick()
        assertEquals(listOf("email a@b.c", "password pw", "submit", "switch"), events)
    }

    @Test
    fun whileLoadingTheFormSaysSo() {
        dialog(loading = true)
        // Loading shows as an indeterminate progress indicator, and the email field must then be
        // disabled.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate))
            .assertExists()
        rule.onNodeWithText("Email").assertIsNotEnabled()
    }
}
