/*
 * Runs one of two suspend actions picked by kind: kind 0 makes the host jump to the stored route,
 * and any other kind animates the host's progress down to zero.
 */
package unnamed

import androidx.compose.animation.core.animateTo

class AlphaPulseAnimator(
    private val kind: Int,
    private val host: PulseHost,
    private var route: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> host.jumpTo(route)

            else -> {
                host.progress.animateTo(
                    targetValue = 0f,
                    animationSpec = createSpec(1, 0.5f),
                    sequentialAnimation = true
                )
            }
        }
    }
}
