package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: two steps Compose inlines into its callers (remember { FocusRequester() } and the
 * composite key hash update of a layout node), written out for the Java callers, with the
 * current composite key hash.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Remembers the key hash and applies it to the node.
    public static void applyCompositeKeyHash(int remembered, Composer composer, int applied,
            Function2<ComposeUiNode, Integer, Unit> setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(applied, setter);
    }

    // The remember miss: a new FocusRequester, remembered in the current slot.
    public static FocusRequester newFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
