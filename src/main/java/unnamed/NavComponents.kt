@file:JvmName("NavComponents")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A row of the two player navigation buttons, Back and fullscreen, as a toggle: backHighlighted
 * highlights Back, otherwise fullscreen. onBack is Back's click, onFullscreen fullscreen's.
 */
@Composable
fun toggleRow(backHighlighted: Boolean, onBack: () -> Unit, onFullscreen: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Back (true) and fullscreen (false) always get opposite highlights, so exactly one looks
        // selected.
        ComposeUiHelpers.backOrFullscreenButton(true, backHighlighted, onBack, Modifier, currentComposer, 0)
        ComposeUiHelpers.backOrFullscreenButton(false, !backHighlighted, onFullscreen, Modifier, currentComposer, 0)
    }
}

/** A bottom navigation item: its symbol over its label, in the accent colour while selected. */
@Composable
fun navItem(label: String, symbol: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // Palette holds packed longs; toULong rebuilds the Compose Color from the same bits.
    val color = Color((if (selected) Palette.accent else Palette.textSecondary).toULong())
    // clickable comes before padding, so the padded area also takes the click.
    Column(modifier.clickable(onClick = onClick).padding(vertical = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(symbol)
        Text(label, color = color, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}
