package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/**
 * Bridge: material3's OutlinedTextFieldDefaults.colors (mangled for Java), through
 * FieldColorDefaults.outlined. The call's one changed word can't be split over the
 * eleven colours' two, so they go on as uncertain (0).
 */
public final class FieldColors {
    private FieldColors() {
    }

    public static TextFieldColors colors(long focusedText, long unfocusedText, long disabledText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long cursor, long focusedBorder, long unfocusedBorder,
            long focusedLabel, long unfocusedLabel, Composer composer, int changed) {
        return FieldColorDefaults.outlined(focusedText, unfocusedText, disabledText, focusedContainer,
                unfocusedContainer, disabledContainer, cursor, focusedBorder, unfocusedBorder, focusedLabel,
                unfocusedLabel, composer, 0, 0);
    }
}
