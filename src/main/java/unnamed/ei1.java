package unnamed;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** A text layout spec that AppUtils.getOrCreateCachedSpec keeps: its inputs and the merged style. */
public final class ei1 {
   /** The last spec made, shared by all callers. */
   public static ei1 h;

   public final SpanStyle a;
   public final TextStyle b;
   public final Density c;
   public final LayoutDirection d;

   public ei1(SpanStyle contentStyle, TextStyle mergedStyle, Density density, LayoutDirection layoutDirection) {
      a = contentStyle;
      b = mergedStyle;
      c = density;
      d = layoutDirection;
   }
}
