package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Keeps the guide button's focused state, which shows or hides its border.
final class FocusStateLambda implements Function1<FocusState, Unit> {
    private final MutableState<Boolean> focused;

    FocusStateLambda(MutableState<Boolean> focused, int kind) {
        this.focused = focused;
    }

    @Override
    public Unit invoke(FocusState state) {
        focused.setValue(state.isFocused());
        return Unit.INSTANCE;
    }
}
