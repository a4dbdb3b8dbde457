/*
 * Repeats one ComposeUtils.NumberBadge call, using its captured step and packed colour, on the
 * Composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart scope of ComposeUtils.NumberBadge.
final class NumberBadgeRestart implements Function2<Composer, Integer, Unit> {
    private final int step;
    private final int changed;
    private final long color;

    /**
     * The constructor takes changed before color, which is not the order the NumberBadge call
     * uses, so callers must keep to this order.
     */
    NumberBadgeRestart(int step, int changed, long color) {
        this.step = step;
        this.changed = changed;
        this.color = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.NumberBadge(step, color, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
