/*
 * Re-runs PlayerScreen with the arguments captured at its last call, so that screen can be
 * recomposed on its own.
 */
package unnamed

import androidx.compose.runtime.Composer
import co.renleto.app.Channel

/** Restart scope of PlayerScreen. */
class PlayerScreenRestart(
    private val title: String, private val streamUrl: String, private val channels: List<Channel>, private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit, private val onBack: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The runtime's force value is ignored. The captured changed bits go back with bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) =
        PlayerUtils.PlayerScreen(title, streamUrl, channels, selectedIndex, onSelect, onBack, composer, changed or 1)
}
