// Bridges under the shrunk name AppUtils uses: the position provider for an open context menu
// (its offset and the provider's constructor take value classes, so Java reaches neither), and
// Guava's smeared hash for its compact hash tables (Guava's Hashing is package-private).
@file:JvmName("r20")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.unit.round

/** A popup position provider at the open menu's offset, rounded to whole pixels. */
fun G(open: ContextMenuState.Status.Open): ContextMenuPopupPositionProvider =
    ContextMenuPopupPositionProvider(open.offset.round())

/** Hashing.smearedHash: a null key hashes to 0 before smearing. */
fun J(key: Any?): Int = (0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15))
