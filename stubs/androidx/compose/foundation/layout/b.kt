// Bridge: the size modifiers under the shrunk name the app's files use (SizeKt's Dp overloads have
// mangled JVM names that Java can't call).
@file:JvmName("b")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
