package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Bridge: Compose's LocalDensity as a field. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal screenDensity = CompositionLocalsKt.getLocalDensity();

    private CompositionLocals() {
    }
}
