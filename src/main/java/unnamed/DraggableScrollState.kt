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
    var caseId: ScrollableState,
    var label: OverscrollEffect,
    var input: FlingBehavior,
    var owner: Orientation,
    var dispatcher: Boolean,
    var prefsHolder: NestedScrollRelay
) {
    var nestedScrollSource: Int = 1
    var stateInit: ScrollScope = NoOpScrollScope
    val stateA: ScrollScopeProxy = ScrollScopeProxy(this)
    val stateC: ScrollLambda = ScrollLambda(2, this)

    /**
     * remaining starts at the full velocity and is updated by the fling block, so whatever is left
     * unused is returned.
     */
    suspend fun fling(velocity: Long): Velocity {
        val remaining = Ref.LongRef()
        remaining.element = velocity
        next(MutatePriority.Default, FlingScrollBlock(this, remaining, velocity, null))
        return VelocityValue(remaining.element)
    }

    /**
     * When dispatcher is true the sign flips, so 5f becomes -5f, and now() does the same to packed
     * offsets.
     */
    fun reverseIfNeeded(request: Float): Float {
        return if (dispatcher) {
            request * -1.0F
        } else {
            request
        }
    }

    fun now(pathIndex: Long): Long {
        if (dispatcher) {
            return OffsetMath.times(-1.0F, pathIndex)
        }
        return pathIndex
    }

    suspend fun next(
        request: MutatePriority,
        fileId: suspend ScrollScopeProxy.() -> Unit
    ) {
        caseId.scroll(
            request,
            ScrollBlockLambda(this, fileId, null, 17)
        )
    }

    /**
     * Any orientation other than Horizontal reads the Y component.
     */
    fun axisValue(offset: Long): Float {
        if (owner == Orientation.Horizontal) {
            return OffsetMath.getX(offset)
        }
        return OffsetMath.getY(offset)
    }

    /**
     * Zero returns 0L directly; any other value is placed on the owner's axis with the other axis
     * set to zero.
     */
    fun range(pathIndex: Float): Long {
        if (pathIndex == 0.0f) {
            return 0L
        }
        if (owner == Orientation.Horizontal) {
            return packFloats(pathIndex, 0.0f)
        }
        return packFloats(0.0f, pathIndex)
    }

    companion object {
        // Lets the nested-scroll parent consume before and after this scroll.
        @JvmStatic
        fun performScroll(state: DraggableScrollState, scope: ScrollScope, delta: Long, source: Int): Long {
            val preLink = state.prefsHolder.link
            val preParent = if (preLink != null && preLink.isAttached) {
                preLink.findNearestAncestor() as NestedScrollLink?
            } else {
                null
            }
            val preConsumed = if (preParent != null) preParent.onPreScroll(delta, source) else 0L
            val available = OffsetMath.minus(delta, preConsumed)
            // The available offset is reduced to this orientation's axis, reversed if needed,
            // scrolled, then reversed back so consumed is in the caller's direction.
            val consumed = state.now(
                state.range(
                    scope.scrollBy(
                        state.axisValue(
                            state.now(
                                OffsetMath.copyAxis(
                                    available,
                                    0.0F,
                                    if (state.owner == Orientation.Horizontal) 1 else 2
                                )
                            )
                        )
                    )
                )
            )
            val leftover = OffsetMath.minus(available, consumed)
            // The parent is looked up again because the link may have detached during the scroll.
            val postLink = state.prefsHolder.link
            val postParent = if (postLink != null && postLink.isAttached) {
                postLink.findNearestAncestor() as NestedScrollLink?
            } else {
                null
            }
            val postConsumed = if (postParent != null) postParent.onPostScroll(source, consumed, leftover) else 0L
            // Total consumed is the parent's pre-scroll share, plus this scroll's share, plus the
            // parent's post-scroll share.
            return OffsetMath.plus(OffsetMath.plus(preConsumed, consumed), postConsumed)
        }
    }
}
