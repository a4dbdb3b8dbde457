package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layout's placement block; kind 3 places the measured child at the layout's origin.
 */
public final class PlaceAction implements Function1<PlacementScope, Unit> {
   public final Placeable placeable;
   public final int kind;

   public PlaceAction(Placeable placeable, int kind) {
      this.placeable = placeable;
      this.kind = kind;
   }

   @Override
   public Unit invoke(PlacementScope scope) {
      // Any other kind places nothing, so the child stays unplaced.
      switch (this.kind) {
         case 3:
            // placeRelative mirrors x in right-to-left layouts, so 0, 0 is the start corner either
            // way.
            scope.placeRelative(this.placeable, 0, 0, 0f);
            break;
      }
      return Unit.INSTANCE;
   }
}
