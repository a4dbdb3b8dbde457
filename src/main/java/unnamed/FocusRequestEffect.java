package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The guide overlay's launched effect: moves focus to the "Got it" button when the overlay appears.
final class FocusRequestEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FocusRequester focusRequester;

    FocusRequestEffect(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Never suspends, so the effect finishes as soon as focus is asked for.
        focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
