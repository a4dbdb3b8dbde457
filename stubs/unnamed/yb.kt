// Bridge: animateDpAsState (mangled for Java) under the shrunk name AppUtils uses; its parameters
// keep the library's order, so the changed and default bits mean the same.
@file:JvmName("yb")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun a(targetValue: Float, animationSpec: AnimationSpec<Dp> = spring(), label: String = "DpAnimation"): State<Dp> =
    animateDpAsState(targetValue.dp, animationSpec, label)
