package unnamed;

import androidx.compose.ui.Alignment;

/** Bridge: Alignment's companion getters, as the fields ChannelPickerContent and ComposeContentLambda read. */
public final class Alignments {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();

    private Alignments() {
    }
}
