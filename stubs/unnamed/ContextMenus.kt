// Bridge: the position provider for an open context menu (its offset and the provider's constructor
// take value classes, so Java reaches neither).
@file:JvmName("ContextMenus")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.ui.unit.round

/** A popup position provider at the open menu's offset, rounded to whole pixels. */
fun positionProvider(open: ContextMenuState.Status.Open): ContextMenuPopupPositionProvider =
    ContextMenuPopupPositionProvider(open.offset.round())
