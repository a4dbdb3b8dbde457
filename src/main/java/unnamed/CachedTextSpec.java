package unnamed;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** A text layout spec that AppUtils.getOrCreateCachedSpec keeps: its inputs and the merged style. */
public final class CachedTextSpec {
   /** The last spec made, shared by all callers. */
   public static CachedTextSpec last;

   /**
    * All final: a spec never changes once made, so replacing last is the only way to update it.
    */
   public final SpanStyle contentStyle;
   public final TextStyle mergedStyle;
   public final Density density;
   public final LayoutDirection layoutDirection;

   /**
    * Stores the references given; no style is merged here.
    */
   public CachedTextSpec(SpanStyle contentStyle, TextStyle mergedStyle, Density density, LayoutDirection layoutDirection) {
      this.contentStyle = contentStyle;
      this.mergedStyle = mergedStyle;
      this.density = density;
      this.layoutDirection = layoutDirection;
   }
}
