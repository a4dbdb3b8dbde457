// Bridge: the shrunk name `androidx.compose.foundation.layout.a` that the files call, handing on to
// foundation-layout's align, offset and padding modifiers (Java can't call them: Dp is a value class).
// Dp arguments arrive as plain floats.
@file:JvmName("a")
// BoxScopeInstance, the library's own BoxScope, is internal to foundation-layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** Modifier.align(alignment) in a Box. */
fun c(alignment: Alignment): Modifier = with(BoxScopeInstance) { Modifier.align(alignment) }

/** Modifier.offset(offset). */
fun f(offset: (Density) -> IntOffset): Modifier = Modifier.offset(offset)

/** padding(all). */
fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** padding(horizontal, vertical). */
fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** padding(start, top, end, bottom); a set bit in defaults (1 start, 2 top, 4 end, 8 bottom) takes 0 dp. */
fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp
    )

/** PaddingValues(all). */
fun b(all: Int): PaddingValues = PaddingValues(all.dp)
