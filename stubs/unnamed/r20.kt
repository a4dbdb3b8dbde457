// Bridges under the shrunk name AppUtils uses: a context menu's open offset rounded to an IntOffset
// (Offset and IntOffset are value classes, so Java can't reach either), and Guava's smeared hash
// for its compact hash tables (Guava's Hashing is package-private).
@file:JvmName("r20")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.unit.round

/** The open menu's offset, rounded, as the packed IntOffset that ContextMenuPopupPositionProvider takes. */
fun G(open: ContextMenuState.Status.Open): Long = open.offset.round().packedValue

/** Hashing.smearedHash: a null key hashes to 0 before smearing. */
fun J(key: Any?): Int = (0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15))
