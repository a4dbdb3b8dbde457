/*
 * Layout node that sizes its only child to a fraction of the incoming maximum on each bounded axis
 * that fixedMode does not exclude. It measures the child with those constraints, takes the child's
 * size and places it through a PlaceAction.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class ScaleAspectLayout extends Modifier.Node implements MeasuringNode {
   public float scaleFactor;
   // 1 keeps the incoming width range, 2 keeps the incoming height range
   public int fixedMode;

   @Override
   public final MeasureResult measure(MeasureScope measureScope, MeasurableRef measurable, long constraints) {
      int minWidth;
      int maxWidth;
      // Example: maxWidth 400, minWidth 0 and scaleFactor 0.5 give exactly 200. A factor above 1
      // is clamped back to 400. With unbounded width, the incoming range passes through unchanged.
      if (ConstraintBits.hasBoundedWidth(constraints) && this.fixedMode != 1) {
         minWidth = Math.round(ConstraintBits.maxWidth(constraints) * this.scaleFactor);
         minWidth = RangesKt.coerceIn(minWidth, ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints));
         maxWidth = minWidth;
      } else {
         minWidth = ConstraintBits.minWidth(constraints);
         maxWidth = ConstraintBits.maxWidth(constraints);
      }

      int minHeight;
      int maxHeight;
      // Height follows the same rule independently, so a fixedMode other than 1 or 2 scales both
      // axes.
      if (ConstraintBits.hasBoundedHeight(constraints) && this.fixedMode != 2) {
         minHeight = Math.round(ConstraintBits.maxHeight(constraints) * this.scaleFactor);
         minHeight = RangesKt.coerceIn(minHeight, ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints));
         maxHeight = minHeight;
      } else {
         minHeight = ConstraintBits.minHeight(constraints);
         maxHeight = ConstraintBits.maxHeight(constraints);
      }

      Placeable placeable = measurable.measure(ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight));
      int width = placeable.getWidth();
      int height = placeable.getHeight();
      PlaceAction placeAction = new PlaceAction(placeable, 3);
      return measureScope.layout(width, height, MapsKt.emptyMap(), placeAction);
   }
}
