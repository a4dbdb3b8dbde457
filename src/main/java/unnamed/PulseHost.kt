package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.spring

/** The route a pulse is showing and the progress that fades it out. */
class PulseHost(var route: Int) {
    /**
     * Starts at 1f, so a new host holds its pulse at full progress until progress is animated.
     */
    val progress = AnimationState(1f)

    /**
     * Changes only the route; progress and any animation running on it are left as they are.
     */
    fun jumpTo(route: Int) {
        this.route = route
    }
}

/** A spring with the given damping ratio that settles within [visibilityThreshold] of its target. */
fun createSpec(dampingRatio: Int, visibilityThreshold: Float): AnimationSpec<Float> =
    spring(dampingRatio.toFloat(), visibilityThreshold = visibilityThreshold)
