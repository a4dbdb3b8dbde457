// Bridge: the shrunk name `androidx.compose.foundation.layout.b` that the files call, handing on to
// foundation-layout's size modifiers (Java can't call them: Dp is a value class). Dp arguments
// arrive as plain floats.
@file:JvmName("b")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.fillMaxSize(). */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

/** fillMaxWidth(fraction). */
fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** size(size). */
fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** size(width, height). */
fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** width(width). */
fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** widthIn(min, max); NaN is Dp.Unspecified. */
fun n(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

/** height(height). */
fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
