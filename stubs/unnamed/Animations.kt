// Bridge: animation-core's animateDpAsState, whose name Kotlin mangles, for Java callers. Same
// parameters in the same order (target in dp, spec, label), so the caller's bits keep their meaning.
@file:JvmName("Animations")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Unlike animateDpAsState, this takes no finishedListener.
 */
@Composable
fun animateDp(
    targetValue: Float,
    animationSpec: AnimationSpec<Dp>? = null,
    label: String = "DpAnimation",
): State<Dp> =
    animateDpAsState(targetValue.dp, animationSpec ?: spring(visibilityThreshold = Dp.VisibilityThreshold), label)
