package unnamed;

import androidx.compose.ui.input.key.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The guide's key handler: any key pressed down dismisses it; the key is then consumed.
final class DismissKeyHandler implements Function1<KeyEvent, Boolean> {
    private final Function0<Unit> onDismiss;

    DismissKeyHandler(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Boolean invoke(KeyEvent event) {
        // Only key-down dismisses. Other actions, such as the matching key-up, return false and go
        // on to other handlers.
        if (event.getNativeKeyEvent().getAction() != android.view.KeyEvent.ACTION_DOWN) {
            return false;
        }
        onDismiss.invoke();
        return true;
    }
}
