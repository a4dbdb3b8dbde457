// Bridge: Arrangement.spacedBy(Dp) (mangled for Java) under the shrunk class name AppUtils uses.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class kd(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
