@file:JvmName("NavComponents")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of the two player navigation buttons, Back and fullscreen, as a toggle: enabled
 * highlights Back, otherwise fullscreen. action is Back's click, secondAction fullscreen's.
 */
@Composable
fun toggleRow(enabled: Boolean, action: () -> Unit, secondAction: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ComposeUiHelpers.backOrFullscreenButton(true, enabled, action, Modifier, currentComposer, 0)
        ComposeUiHelpers.backOrFullscreenButton(false, !enabled, secondAction, Modifier, currentComposer, 0)
    }
}
