package unnamed;

import androidx.compose.runtime.Composer;

/** Bridge: the composer's empty-slot marker (Composer.Companion.getEmpty()) as a field, for the Java callers. */
public final class ComposerConstants {
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
