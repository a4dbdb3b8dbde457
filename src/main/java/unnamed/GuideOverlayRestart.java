package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart scope of ComposeUtils.GuideOverlay.
final class GuideOverlayRestart implements Function2<Composer, Integer, Unit> {
    private final Rect origin;
    private final Rect search;
    private final Rect channels;
    private final Function0<Unit> onDismiss;
    private final Modifier modifier;
    private final int changed;

    GuideOverlayRestart(Rect origin, Rect search, Rect channels, Function0<Unit> onDismiss, Modifier modifier,
            int changed) {
        this.origin = origin;
        this.search = search;
        this.channels = channels;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ComposeUtils.GuideOverlay(origin, search, channels, onDismiss, modifier, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
