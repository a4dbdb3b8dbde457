/*
 * Drives CoroutineRunner through Compose's test rule. Three boxes share one GestureState, and each
 * runs the runner with a different kind, 0 to 2, inside pointerInput. Touches on a box reach the
 * state's callbacks through the runner, and the callbacks append to seen, so the order of seen
 * shows what each kind fired. The touch slop is read during composition so the drag distance can
 * be checked against it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineRunnerTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachKindHandsItsGestureToTheState() {
        val seen = mutableListOf<String>()
        var dragged = 0f
        var slop = 0f
        // tryAwaitRelease returns true when the pointer was released and false when the gesture
        // was cancelled, so "released true" marks a normal up.
        val state = GestureState(
            onPress = { seen += "press"; seen += "released " + tryAwaitRelease() },
            onTap = { seen += "tap" },
            onDragStart = { seen += "start" },
            onDrag = { _, amount -> dragged += amount.x },
            onDragEnd = { seen += "end" },
        )
        rule.setContent {
            slop = LocalViewConfiguration.current.touchSlop
            Column {
                for (kind in 0..2) {
                    // Keying pointerInput on kind restarts a box's gesture coroutine only if its
                    // kind changes. As the expected list shows, kind 0 handles a press and its
                    // release, 1 a tap, and 2 a drag.
                    Box(Modifier.size(100.dp).testTag("$kind").pointerInput(kind) { CoroutineRunner(this, state, kind).run() })
                }
            }
        }
        rule.onNodeWithTag("0").performTouchInput { down(center); up() }
        rule.onNodeWithTag("1").performTouchInput { down(center); up() }
        rule.onNodeWithTag("2").performTouchInput { swipeRight(startX = 0f, endX = 80f) }
        rule.runOnIdle { assertEquals(listOf("press", "released true", "tap", "start", "end"), seen) }
        // The drag reports only what lies past the touch slop.
        assertEquals(80f - slop, dragged, 0.5f)
    }
}
