package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge: RowScope's weight(1f) (filling) for PlayerUtils (Kotlin keeps RowScopeInstance internal). */
public final class RowScopeHelpers {
    private RowScopeHelpers() {
    }

    public static Modifier weightFill(Modifier modifier) {
        return ((RowScope) RowScopeInstance.INSTANCE).weight(modifier, 1.0F, true);
    }
}
