package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A click that does nothing: the guide's scrim takes clicks so they don't reach the screen below.
final class EmptyClick implements Function0<Unit> {
    @Override
    public Unit invoke() {
        // Returning Unit is the whole click; taking the click is the point.
        return Unit.INSTANCE;
    }
}
