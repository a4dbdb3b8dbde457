/*
 * Renders AppUtils.CountrySelectionScreen and AppUtils.ChannelSidebar with the Compose test rule
 * under Robolectric. It finds nodes by text or content description and checks what reaches the
 * callbacks. Each helper sets the content once with two sample countries or channels, and each
 * test then clicks, types or just looks.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
class AppUtilsScreensTest {
    @get:Rule
    val rule = createComposeRule()

    private val countries = listOf(Country("France", "FR", null), Country("Germany", "DE", null))
    private val channels = listOf(
        Channel("1", "News One", "FR", "http://a", true),
        Channel("2", "Sports Two", "FR", "http://b", false),
    )

    /**
     * Passes the query straight in and types nothing, so the filtering these tests see comes from
     * that argument. The slots no test watches get false, null or no-op lambdas, and the composer
     * and a zero flag are passed explicitly.
     */
    private fun countryScreen(query: String, error: String? = null, list: List<Country> = countries,
                              onRetry: () -> Unit = {}, onSelected: (String?) -> Unit = {}) = rule.setContent {
        AppUtils.CountrySelectionScreen(
            list, false, false, error, null, query, {}, onRetry, {}, onSelected, {}, {}, currentComposer, 0
        )
    }

    @Test
    fun countrySearchNarrowsTheGridAndAClickSelectsTheCode() {
        val selected = mutableListOf<String?>()
        // "ger" hides France; clicking Germany reports its code, DE, not its name.
        countryScreen("ger", onSelected = { selected += it })
        rule.onAllNodesWithText("France").assertCountEquals(0)
        rule.onNodeWithText("Germany").performClick()
        assertEquals(listOf("DE"), selected)
    }

    @Test
    fun noMatchShowsNoCountriesFound() {
        countryScreen("xyz")
        rule.onNodeWithText("No countries found").assertExists()
    }

    @Test
    fun anErrorWithoutCountriesOffersTryAgain() {
        var retries = 0
        // An empty list with an error shows the message and a retry control; one click counts one
        // retry.
        countryScreen("", error = "Network down", list = emptyList(), onRetry = { retries++ })
        rule.onNodeWithText("Network down").assertExists()
        rule.onNodeWithText("Try Again").performClick()
        assertEquals(1, retries)
    }

    private fun sidebar(list: List<Channel>, onSelected: (Channel) -> Unit = {}, onToggle: (String) -> Unit = {}) {
        // Created outside setContent and read inside it, so the toggle lambda's removal recomposes
        // the sidebar; the id reaches onToggle first and is then removed.
        var favorites by mutableStateOf(setOf("2"))
        rule.setContent {
            AppUtils.ChannelSidebar(
                list, false, null, favorites, false, null, false, true, "", {}, {}, {}, {}, {}, {}, {},
                onSelected, { id: String -> onToggle(id); favorites = favorites - id }, {}, currentComposer, 0
            )
        }
    }

    @Test
    fun channelSearchNarrowsTheListAndAClickSelectsTheChannel() {
        val selected = mutableListOf<Channel>()
        sidebar(channels, onSelected = { selected += it })
        rule.onNodeWithText("Favorites").assertExists()
        // Unlike the country screen, the search here is typed into the field found by its content
        // description.
        rule.onNodeWithContentDescription("Search channels").performTextInput("news")
        rule.onAllNodesWithText("Sports Two").assertCountEquals(0)
        rule.onNodeWithText("News One").performClick()
        assertEquals(listOf(channels[0]), selected)
    }

    @Test
    fun theStarTogglesAFavoriteThroughItsCallback() {
        val toggled = mutableListOf<String>()
        sidebar(channels, onToggle = { toggled += it })
        // Only channel 2 starts as a favorite, so exactly one Remove favorite node exists, as
        // onNodeWithContentDescription needs.
        rule.onNodeWithContentDescription("Remove favorite").performClick()
        assertEquals(listOf("2"), toggled)
        rule.onAllNodesWithText("All channels").assertCountEquals(0)
    }

    @Test
    fun anEmptyListSaysNoChannelsFound() {
        sidebar(emptyList())
        rule.onNodeWithText("No channels found").assertExists()
    }
}
