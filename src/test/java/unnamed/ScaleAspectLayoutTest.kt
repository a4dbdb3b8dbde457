/*
 * Checks the size ScaleAspectLayout reports at a scale of 0.5 under five constraint sets. Scale is
 * a modifier element that copies the factor and mode into the node when it is created or updated.
 * Probe measures it under fixed constraints above a child that fills whatever it is given.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleAspectLayoutTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * A data class gives equality by factor and mode, so Compose can reuse the node and call
     * update only when a value changes.
     */
    private data class Scale(val factor: Float, val mode: Int) : ModifierNodeElement<ScaleAspectLayout>() {
        override fun create() = ScaleAspectLayout().also { update(it) }
        override fun update(node: ScaleAspectLayout) {
            node.scaleFactor = factor
            node.fixedMode = mode
        }
    }

    // Measures the node under the given constraints; the child fills whatever range it is given.
    @Composable
    private fun Probe(constraints: Constraints, mode: Int, sizes: MutableList<IntSize>) = Box(
        Modifier.layout { measurable, _ ->
            val placeable = measurable.measure(constraints)
            // The outer layout passes the node's measured size up unchanged, so onSizeChanged sees
            // exactly what the node chose.
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }.then(Scale(0.5f, mode)).onSizeChanged { sizes += it }.fillMaxSize()
    )

    @Test
    fun pinsEachBoundedAxisThatIsNotFixedToItsScaledMax() {
        // Traced from a maximum of 200 by 300 at scale 0.5. Mode 0 pins both axes to 100 by 150,
        // mode 1 leaves the width filling 200 with height 150, and mode 2 pins the width to 100
        // with height 300. An unbounded width gives 0, and a minimum width of 150 raises the
        // pinned 100 to 150.
        val sizes = List(5) { mutableListOf<IntSize>() }
        rule.setContent {
            Box {
                Probe(Constraints(0, 200, 0, 300), 0, sizes[0])
                Probe(Constraints(0, 200, 0, 300), 1, sizes[1])
                Probe(Constraints(0, 200, 0, 300), 2, sizes[2])
                Probe(Constraints(0, Constraints.Infinity, 0, 300), 0, sizes[3])
                Probe(Constraints(150, 200, 0, 300), 0, sizes[4])
            }
        }
        rule.waitForIdle()

        assertEquals(
            listOf(IntSize(100, 150), IntSize(200, 150), IntSize(100, 300), IntSize(0, 150), IntSize(150, 150)),
            sizes.map { it.last() }
        )
    }
}
