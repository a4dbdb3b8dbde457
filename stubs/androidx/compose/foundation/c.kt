// Bridge: the shrunk name `androidx.compose.foundation.c` that the files call, handing on to
// foundation's focusable modifier.
@file:JvmName("c")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** focusable(enabled, interactionSource). */
fun a(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier =
    modifier.focusable(enabled, interactionSource)
