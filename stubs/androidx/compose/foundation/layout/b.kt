// Bridge: the shrunk name `androidx.compose.foundation.layout.b` that the files call, handing on to
// foundation-layout's size and fill modifiers (Java can't call them: Dp is a value class). Dp arguments
// arrive as plain floats.
@file:JvmName("b")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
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

/** fillMaxSize(). */
fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** fillMaxHeight(). */
fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()

/** fillMaxWidth(). */
fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** heightIn(min, max); defaults bit 1 leaves min unspecified, bit 2 max. */
fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
