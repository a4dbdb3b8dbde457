// Bridge: foundation's clickable modifier for the Java callers (Java can't call it: Role is a value
// class). A set bit in defaults takes that parameter's default, as in the library's own calls.
@file:JvmName("Clickables")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** clickable(interactionSource, indication, enabled, onClick); defaults bit 4 is enabled. */
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClick: () -> Unit,
    defaults: Int
): Modifier = modifier.clickable(interactionSource, indication, defaults and 4 != 0 || enabled, onClick = onClick)

/** clickable(enabled, onClickLabel, onClick); defaults bit 1 is enabled, bit 2 onClickLabel. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        defaults and 1 != 0 || enabled,
        if (defaults and 2 != 0) null else onClickLabel,
        onClick = onClick
    )
