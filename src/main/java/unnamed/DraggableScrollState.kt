/*
 * Drives a ScrollableState with drag deltas packed as two-float Long offsets, and lets a
 * nested-scroll parent consume before and after each scroll. fling() runs FlingScrollBlock inside
 * scroll() and returns whatever velocity that block leaves in a shared LongRef. performScroll()
 * handles each delta in turn: parent pre-scroll, then this state's own axis, then parent
 * post-scroll, with orientation and reverseDirection picking the axis and the sign.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import kotlin.jvm.internal.Ref

class DraggableScrollState(
    var scrollableState: ScrollableState,
    var overscrollEffect: OverscrollEffect,
    var flingBehavior: FlingBehavior,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScrollDispatcher: NestedScrollRelay
) {
    var latestScrollSource: Int = 1
    var outerStateScope: ScrollScope = NoOpScrollScope
    val nestedScrollScope: ScrollScopeProxy = ScrollScopeProxy(this)
    val performScrollForOverscroll: ScrollLambda = ScrollLambda(2, this)

    /**
     * remaining starts at the incoming velocity, so the input velocity comes back unchanged if the
     * block never writes to it.
     */
    suspend fun fling(velocity: Long): Velocity {
        val remaining = Ref.LongRef()
        remaining.element = velocity
        scroll(MutatePriority.Default, FlingScrollBlock(this, remaining, velocity, null))
        return VelocityValue(remaining.element)
    }

    /**
     * When reverseDirection is true the sign flips, so 5f becomes -5f, and reverseIfNeeded() does the same to packed
     * offsets.
     */
    fun reverseIfNeeded(value: Float): Float {
        return if (reverseDirection) {
            value * -1.0F
        } else {
            value
        }
    }

    fun reverseIfNeeded(offset: Long): Long {
        if (reverseDirection) {
            return OffsetMath.times(-1.0F, offset)
        }
        return offset
    }

    /**
     * scrollableState.scroll runs block through ScrollBlockLambda under the given priority, so a
     * competing scroll of equal or higher priority cancels this one.
     */
    suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScopeProxy.() -> Unit
    ) {
        scrollableState.scroll(
            scrollPriority,
            ScrollBlockLambda(this, block, null, 17)
        )
    }

    fun axisValue(offset: Long): Float {
        if (orientation == Orientation.Horizontal) {
            return OffsetMath.getX(offset)
        }
        return OffsetMath.getY(offset)
    }

    /**
     * Zero returns 0L directly; any other value is placed on the orientation's axis with the other axis
     * set to zero.
     */
    fun toOffset(value: Float): Long {
        if (value == 0.0f) {
            return 0L
        }
        if (orientation == Orientation.Horizontal) {
            return packFloats(value, 0.0f)
        }
        return packFloats(0.0f, value)
    }

    companion object {
        // Lets the nested-scroll parent consume before and after this scroll.
        @JvmStatic
        fun performScroll(state: DraggableScrollState, scope: ScrollScope, delta: Long, source: Int): Long {
            // The parent is looked up both before and after scrollBy, and a null or detached link
            // means that stage consumes 0L.
            val preLink = state.nestedScrollDispatcher.link
            val preParent = if (preLink != null && preLink.isAttached) {
                preLink.findNearestAncestor() as NestedScrollLink?
            } else {
                null
            }
            val preConsumed = if (preParent != null) preParent.onPreScroll(delta, source) else 0L
            // Example: a vertical delta of 30 with 10 pre-consumed leaves 20 available.
            val available = OffsetMath.minus(delta, preConsumed)
            // The sign is reversed on the way in and again on the way out, so consumed is in the
            // caller's direction. Example: vertical, reversed, available y of 20 becomes -20,
            // scrollBy(-20) reports -20, toOffset packs (0, -20), and the second reversal gives
            // (0, 20).
            val consumed = state.reverseIfNeeded(
                state.toOffset(
                    scope.scrollBy(
                        state.axisValue(
                            state.reverseIfNeeded(
                                OffsetMath.copyAxis(
                                    available,
                                    0.0F,
                                    if (state.orientation == Orientation.Horizontal) 1 else 2
                                )
                            )
                        )
                    )
                )
            )
            // leftover is the part that neither the pre-scroll parent nor this state used, and
            // onPostScroll receives it along with consumed.
            val leftover = OffsetMath.minus(available, consumed)
            val postLink = state.nestedScrollDispatcher.link
            val postParent = if (postLink != null && postLink.isAttached) {
                postLink.findNearestAncestor() as NestedScrollLink?
            } else {
                null
            }
            val postConsumed = if (postParent != null) postParent.onPostScroll(source, consumed, leftover) else 0L
            // Without a parent, the total is just consumed.
            return OffsetMath.plus(OffsetMath.plus(preConsumed, consumed), postConsumed)
        }
    }
}
