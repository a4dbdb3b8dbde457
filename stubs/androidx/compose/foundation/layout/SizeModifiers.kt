// Bridge: foundation-layout's size and fill modifiers for the Java callers (Java can't call them: Dp
// is a value class; the fills take a default fraction). Dp arguments arrive as plain floats.
@file:JvmName("SizeModifiers")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.fillMaxSize(). */
@JvmField
val fillMaxSize: Modifier = Modifier.fillMaxSize()

/** size(size). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** size(width, height). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** width(width). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** widthIn(min, max); NaN is Dp.Unspecified. */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

/** height(height). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** fillMaxSize(). */
fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** fillMaxHeight(). */
fun fillMaxHeight(modifier: Modifier): Modifier = modifier.fillMaxHeight()

/** fillMaxWidth(). */
fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** heightIn(min, max); defaults bit 1 leaves min unspecified, bit 2 max. */
fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
    modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)
