// Bridge: RoundedCornerShape(Dp) (mangled for Java) under the shrunk name AppUtils uses.
@file:JvmName("ob2")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
