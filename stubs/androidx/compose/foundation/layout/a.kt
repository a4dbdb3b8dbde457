// Bridge: the padding modifiers and PaddingValues under the shrunk name the app's files use
// (PaddingKt's Dp overloads have mangled JVM names that Java can't call).
@file:JvmName("a")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun b(all: Int): PaddingValues = PaddingValues(all.dp)

fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
