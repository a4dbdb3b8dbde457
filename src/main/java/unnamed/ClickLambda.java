package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The guide's "Got it" click: calls onDismiss.
final class ClickLambda implements Function0<Unit> {
    private final Function0<Unit> onDismiss;

    ClickLambda(Function0<Unit> onDismiss, int kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke() {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
