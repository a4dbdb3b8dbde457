// Bridge: the modifier element that PlayerUtils attaches with a scroll state (foundation's own
// scrolling element is internal): foundation's vertical scroll modifier for that state.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class VerticalScrollElement(state: ScrollState) : Modifier by Modifier.verticalScroll(state)
