/*
 * Captures one ComposeUtils.MessageCard call's step, text, packed colour and modifier, so that
 * invoking it on a Composer repeats that call with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart scope of ComposeUtils.MessageCard.
final class MessageCardRestart implements Function2<Composer, Integer, Unit> {
    private final int step;
    private final String text;
    private final long color;
    private final Modifier modifier;
    private final int changed;

    MessageCardRestart(int step, String text, long color, Modifier modifier, int changed) {
        this.step = step;
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed flags go through with their lowest bit set; the Integer argument
        // plays no part.
        ComposeUtils.MessageCard(step, text, color, modifier, composer, changed | 1);
        return Unit.INSTANCE;
    }
}
