// Bridge: Color.copy(alpha) (mangled for Java) under the shrunk name AppUtils uses.
@file:JvmName("ss")

package unnamed

import androidx.compose.ui.graphics.Color

fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
