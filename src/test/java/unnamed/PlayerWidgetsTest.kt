/*
 * Calls three ComposeUiHelpers composables directly, each given the composer and a zero flags
 * value. It checks that the speed dialog reports a pick and dismisses, that the status badge shows
 * a label for each of true, false and null, and that the sidebar card fires separate focus and
 * click callbacks.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerWidgetsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun speedDialogPicksASpeedAndDismisses() {
        var picked: Any? = null
        var dismissed = false
        rule.setContent {
            // Starting from 1.0x, clicking the 1.5x option must both report 1.5f and dismiss the
            // dialog.
            ComposeUiHelpers.playbackSpeedDialog(1.0f, { speed: Any? -> picked = speed }, { dismissed = true }, currentComposer, 0)
        }
        rule.onNodeWithText("1.5x").performClick()
        assertEquals(1.5f, picked)
        assertTrue(dismissed)
    }

    @Test
    fun statusBadgeShowsLiveDownAndChecking() {
        // The badge reads this state, so each assignment below recomposes it before the next
        // lookup.
        val status = mutableStateOf<Boolean?>(true)
        rule.setContent { ComposeUiHelpers.statusBadge(status.value, currentComposer, 0) }
        rule.onNodeWithText("Live").assertExists()
        status.value = false
        rule.onNodeWithText("Down").assertExists()
        status.value = null
        rule.onNodeWithText("Checking").assertExists()
    }

    @Test
    fun sidebarCardCallsOnClickAndOnFocus() {
        var clicks = 0
        var focuses = 0
        rule.setContent {
            ComposeUiHelpers.playerSidebarCard("News", false, true, { clicks++ }, Modifier, { focuses++ }, false, currentComposer, 0, 0)
        }
        // The card is found by its click action, and requesting focus through semantics must fire
        // the focus callback once without counting a click.
        rule.onNode(hasClickAction()).performSemanticsAction(SemanticsActions.RequestFocus)
        rule.onNodeWithText("News").performClick()
        // The counters are read only after pending recomposition and focus changes have settled.
        rule.runOnIdle {
            assertEquals(1, focuses)
            assertEquals(1, clicks)
        }
    }
}
