// Bridge: RoundedCornerShape(Dp) (mangled for Java) under the shrunk name AppUtils uses; Shapes
// builds it.
@file:JvmName("ob2")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape

fun b(radius: Float): RoundedCornerShape = Shapes.rounded(radius)
