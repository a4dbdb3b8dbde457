package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Bridge: material3's Text under the shrunk name AppUtils uses. Its parameters and its changed and
 * default bits are those of TextWidgets.text, which does the work.
 */
public final class yt2 {
   private yt2() {
   }

   public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
         long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap,
         int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      TextWidgets.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }
}
