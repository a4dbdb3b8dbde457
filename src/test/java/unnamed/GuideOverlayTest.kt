/*
 * Renders the guide overlay by itself in a ComponentActivity and checks its texts, its button and
 * how it is dismissed. showGuide passes three highlight rectangles and a callback that counts
 * dismissals in dismissed, so each test asserts how many times dismissal ran.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuideOverlayTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private var dismissed = 0

    /**
     * GuideOverlay is called with the current composer and 0 as its last two arguments, which its
     * signature here takes.
     */
    private fun showGuide() = rule.setContent {
        ComposeUtils.GuideOverlay(
            Rect(20f, 380f, 120f, 420f), Rect(140f, 20f, 300f, 60f), Rect(140f, 100f, 300f, 360f),
            { dismissed++ }, Modifier, currentComposer, 0
        )
    }

    @Test
    fun showsTheTitleTheThreeCardsAndTheButton() {
        showGuide()
        for (text in listOf(
            "Quick guide", "1", "Search for your country here", "2", "Choose a country to browse channels",
            "3", "Login or sign up to sync favorites", "Got it"
        )) {
            rule.onNodeWithText(text).assertIsDisplayed()
        }
        assertEquals(0, dismissed)
    }

    @Test
    fun theButtonDismissesOnceAndTheScrimTakesClicksWithoutDismissing() {
        showGuide()
        rule.onRoot().performClick()
        assertEquals(0, dismissed)
        rule.onNodeWithText("Got it").performClick()
        assertEquals(1, dismissed)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun anyKeyDismissesOnce() {
        showGuide()
        rule.onNodeWithText("Got it").assertIsFocused().performKeyInput { pressKey(Key.A) }
        assertEquals(1, dismissed)
    }
}
