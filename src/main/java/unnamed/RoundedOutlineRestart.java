/*
 * Re-runs ComposeUtils.RoundedOutline with the rectangle, color, density and padding captured when
 * it was built, so the outline can be recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart scope of ComposeUtils.RoundedOutline.
final class RoundedOutlineRestart implements Function2<Composer, Integer, Unit> {
    private final Rect rect;
    private final long color;
    private final Density density;
    private final float padding;
    private final int changed;

    RoundedOutlineRestart(Rect rect, long color, Density density, float padding, int changed) {
        this.rect = rect;
        this.color = color;
        this.density = density;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Uses the composer handed in, ignores the integer argument and passes the stored changed
        // flags with the lowest bit set.
        ComposeUtils.RoundedOutline(rect, color, density, padding, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
