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
    fun scrollByWithOverscroll(offset: Long, source: Int): Long {
        state.nestedScrollSource = source
        return OffsetMath.pack(
            state.label.applyToScroll(OffsetMath.unpack(offset), nestedScrollSource(source), state.stateC)
        )
    }
}

/** What the overscroll effect leaves, scrolled in the running scroll's scope with the latest source. */
class ScrollLambda(private val kind: Int, private val state: DraggableScrollState) : (Offset) -> Offset {
    override fun invoke(delta: Offset): Offset = OffsetMath.unpack(
        DraggableScrollState.performScroll(state, state.stateInit, OffsetMath.pack(delta), state.nestedScrollSource)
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
        state.stateInit = scope
        block(state.stateA)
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
            override fun scrollBy(pixels: Float) = state.reverseIfNeeded(
                state.axisValue(scope.scrollByWithOverscroll(state.range(state.reverseIfNeeded(pixels)), 2))
            )
        }
        val left = with(state.input) { reverseScope.performFling(state.reverseIfNeeded(state.axisValue(velocity))) }
        val defaults = if (state.owner == Orientation.Horizontal) 2 else 1
        remaining.element = OffsetMath.copyAxis(remaining.element, state.reverseIfNeeded(left), defaults)
    }
}
