/*
 * Each field is read once, when the class is initialized.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Bridge: Alignment's companion getters as fields, for the Java callers. */
public final class Alignments {
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment topStart = Alignment.Companion.getTopStart();

    private Alignments() {
    }
}
