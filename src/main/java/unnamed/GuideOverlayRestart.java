/*
 * Holds the six arguments of one ComposeUtils.GuideOverlay call, so invoking it with a Composer
 * runs GuideOverlay again with exactly those values. The Integer the caller passes is ignored, and
 * the changed flags stored at construction are reused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart scope of ComposeUtils.GuideOverlay.
final class GuideOverlayRestart implements Function2<Composer, Integer, Unit> {
    private final Rect loginButton;
    private final Rect search;
    private final Rect countryList;
    private final Function0<Unit> onDismiss;
    private final Modifier modifier;
    private final int changed;

    GuideOverlayRestart(Rect loginButton, Rect search, Rect countryList, Function0<Unit> onDismiss, Modifier modifier,
            int changed) {
        this.loginButton = loginButton;
        this.search = search;
        this.countryList = countryList;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The only change made to the captured values is setting the lowest bit of the stored
        // flags; every other argument goes through as it was captured.
        ComposeUtils.GuideOverlay(loginButton, search, countryList, onDismiss, modifier, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
