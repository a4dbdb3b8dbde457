/*
 * Checks DraggableScrollState.performScroll, which splits a drag delta between a parent
 * nested-scroll connection and the state's own scrolling. Two NestedScrollLink nodes sit in a Box,
 * the parent outside the child, attached through an element that hands Compose the prebuilt node,
 * so the test holds the same nodes Compose attached. A NestedScrollRelay points at the child link,
 * and clearing it cuts the state off from the parent.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalFoundationApi::class)
@RunWith(RobolectricTestRunner::class)
class DraggableScrollStateTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * create returns the given node instead of a new one. Equality by node identity keeps Compose
     * from treating a recomposed element as a change, and update has nothing to copy.
     */
    private class LinkElement(val node: NestedScrollLink) : ModifierNodeElement<NestedScrollLink>() {
        override fun create() = node
        override fun update(node: NestedScrollLink) {}
        override fun equals(other: Any?) = other is LinkElement && other.node === node
        override fun hashCode() = System.identityHashCode(node)
    }

    @Test
    fun performScrollAddsTheParentsSharesBeforeAndAfterItsOwn() {
        val seen = mutableListOf<Any>()
        // Before the child scrolls, it records the source and takes a quarter of the vertical
        // delta. Afterwards it records what was consumed and takes back all the horizontal
        // leftover.
        val parent = NestedScrollLink(object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                seen += source
                return Offset(0f, available.y / 4)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                seen += consumed.y
                return Offset(available.x, 0f)
            }
        })
        val child = NestedScrollLink(object : NestedScrollConnection {})
        lateinit var overscroll: OverscrollEffect
        lateinit var fling: FlingBehavior
        rule.setContent {
            overscroll = ScrollableDefaults.overscrollEffect()
            fling = ScrollableDefaults.flingBehavior()
            Box(Modifier.then(LinkElement(parent)).then(LinkElement(child)))
        }
        val relay = NestedScrollRelay().apply { link = child }
        // ScrollableState { it } consumes every delta it gets. The overscroll effect and the fling
        // behaviour come from composable defaults, which is why they were captured inside
        // setContent.
        val state = DraggableScrollState(ScrollableState { it }, overscroll, fling, Orientation.Vertical, true, relay)
        // Each scrollBy consumes half of what it is asked, so the state's own share is half of
        // what the parent left.
        val halves = object : ScrollScope {
            override fun scrollBy(pixels: Float) = pixels / 2
        }
        // OffsetMath.pack turns the Offset into the Long that performScroll takes and returns.
        val delta = OffsetMath.pack(Offset(7f, 40f))

        // Parent takes 10 before, the reversed self scroll 15 of the other 30, the parent 7 after.
        val total = rule.runOnIdle { DraggableScrollState.performScroll(state, halves, delta, 1) }
        // The x of 7 passes the vertical self scroll untouched, so it all reaches the parent's
        // post-scroll. Only the pre-scroll sees the source, and only the post-scroll sees the 15.
        assertEquals(Offset(7f, 25f), OffsetMath.unpack(total))
        assertEquals(listOf(NestedScrollSource.UserInput, 15f), seen)

        relay.link = null
        // With no link there is no parent. The self scroll gets all 40 and consumes half, and x
        // stays unconsumed.
        assertEquals(Offset(0f, 20f), OffsetMath.unpack(DraggableScrollState.performScroll(state, halves, delta, 1)))
    }
}
