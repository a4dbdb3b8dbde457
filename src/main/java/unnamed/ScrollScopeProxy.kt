@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The scope a scroll block runs in: scrolls by packed offsets through the overscroll effect. */
class ScrollScopeProxy(private val state: DraggableScrollState) {
    /**
     * Stored before applyToScroll, so anything that reads latestScrollSource during the overscroll
     * pass sees this source. ScrollLambda is one such reader.
     */
    fun scrollByWithOverscroll(offset: Long, source: Int): Long {
        state.latestScrollSource = source
        return OffsetMath.pack(
            state.overscrollEffect.applyToScroll(OffsetMath.unpack(offset), nestedScrollSource(source), state.performScrollForOverscroll)
        )
    }
}

/** What the overscroll effect leaves, scrolled in the running scroll's scope with the latest source. */
class ScrollLambda(private val kind: Int, private val state: DraggableScrollState) : (Offset) -> Offset {
    /**
     * Offsets cross this boundary packed into a Long. outerStateScope is the one that
     * ScrollBlockLambda sets at the start of each block.
     */
    override fun invoke(delta: Offset): Offset = OffsetMath.unpack(
        DraggableScrollState.performScroll(state, state.outerStateScope, OffsetMath.pack(delta), state.latestScrollSource)
    )
}

/** Runs a block in the state's scroll scope, keeping the target's scope for performScroll. */
class ScrollBlockLambda(
    private val state: DraggableScrollState,
    private val block: suspend ScrollScopeProxy.() -> Unit,
    private val completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        // Set before the block runs, so scrolls made inside the block reach this scope through
        // performScroll.
        state.outerStateScope = scope
        block(state.nestedScrollScope)
    }
}

/** Flings along the state's axis, reversed if needed; leaves the unused velocity in [remaining]. */
class FlingScrollBlock(
    private val state: DraggableScrollState,
    private val remaining: Ref.LongRef,
    private val velocity: Long,
    private val completion: Continuation<Unit>?,
) : suspend (ScrollScopeProxy) -> Unit {
    override suspend fun invoke(scope: ScrollScopeProxy) {
        val reverseScope = object : ScrollScope {
            // Pixels are reversed on the way in and the consumed amount is reversed on the way
            // out. This way the fling behavior and the state each see the axis in their own
            // direction.
            override fun scrollBy(pixels: Float) = state.reverseIfNeeded(
                state.axisValue(scope.scrollByWithOverscroll(state.toOffset(state.reverseIfNeeded(pixels)), 2))
            )
        }
        // The velocity is projected onto the state's axis and reversed in the same way. left is
        // the part the fling did not use.
        val left = with(state.flingBehavior) { reverseScope.performFling(state.reverseIfNeeded(state.axisValue(velocity))) }
        val defaults = if (state.orientation == Orientation.Horizontal) 2 else 1
        // Writes left back into the packed remaining velocity on one axis only. The axis is 2 for
        // horizontal and 1 for vertical.
        remaining.element = OffsetMath.copyAxis(remaining.element, state.reverseIfNeeded(left), defaults)
    }
}
