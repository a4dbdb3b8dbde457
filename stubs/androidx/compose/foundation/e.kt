// Bridge: the shrunk modifier element `androidx.compose.foundation.e` that PlayerUtils attaches with
// a scroll state: foundation's vertical scroll modifier for that state.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class e(state: ScrollState) : Modifier by Modifier.verticalScroll(state)
