// Bridge: the shrunk name `androidx.compose.foundation.a` that the files call, handing on to
// foundation's background and clickable modifiers (Java can't call them: Color and Role are value
// classes). A set bit in defaults takes that parameter's default, as in the library's own calls.
@file:JvmName("a")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** background(color, shape). */
@JvmName("b")
fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** clickable(interactionSource, indication, enabled, onClick); defaults bit 4 is enabled. */
fun e(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit,
    defaults: Int
): Modifier = modifier.clickable(interactionSource, indication, defaults and 4 != 0 || enabled, onClick = onClick)

/** clickable(enabled, onClickLabel, onClick); defaults bit 1 is enabled, bit 2 onClickLabel. */
fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        defaults and 1 != 0 || enabled,
        if (defaults and 2 != 0) null else onClickLabel,
        onClick = onClick
    )

/** background(color), colour first. */
@JvmName("c")
fun c(color: Color, modifier: Modifier): Modifier = modifier.background(color)
