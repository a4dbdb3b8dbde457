// Bridge: foundation-layout's align, offset and padding modifiers for the Java callers (Java can't
// call them: Dp is a value class). Dp arguments arrive as plain floats.
@file:JvmName("LayoutModifiers")
// BoxScopeInstance, the library's own BoxScope, is internal to foundation-layout.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** Modifier.align(alignment) in a Box. */
fun align(alignment: Alignment): Modifier = with(BoxScopeInstance) { Modifier.align(alignment) }

/** Modifier.offset(offset). */
fun offset(offset: (Density) -> IntOffset): Modifier = Modifier.offset(offset)

/** padding(all). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** padding(horizontal, vertical). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** padding(start, top, end, bottom); a set bit in defaults (1 start, 2 top, 4 end, 8 bottom) takes 0 dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp
    )

/** PaddingValues(all). */
fun paddingValues(all: Int): PaddingValues = PaddingValues(all.dp)
