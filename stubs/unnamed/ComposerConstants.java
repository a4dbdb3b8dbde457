package unnamed;

import androidx.compose.runtime.Composer;

/** Bridge: the composer's empty-slot marker (Composer.Companion.getEmpty()) as a field, as PlayerUtils, ChannelPickerContent and ComposeContentLambda read it. */
public final class ComposerConstants {
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
