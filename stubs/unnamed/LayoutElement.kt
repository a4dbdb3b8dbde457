// Bridge: PlayerUtils' layout element of the compact column (between its background and its
// padding): foundation-layout's system bars padding (Java can't build its insets element).
package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

class LayoutElement(private val kind: Int, private val sides: Int) : Modifier by Modifier.systemBarsPadding()
