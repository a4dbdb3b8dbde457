package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Bridge: Arrangement's getters as fields, for the Java callers. */
public final class LayoutDefaults {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    private LayoutDefaults() {
    }
}
