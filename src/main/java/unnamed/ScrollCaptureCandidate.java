/*
 * Holds one scroll capture candidate: a semantics node, its depth, its viewport bounds in window
 * coordinates and its layout coordinates. toString lists all four fields.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class ScrollCaptureCandidate {

   public final SemanticsNode node;

   /**
    * Stored exactly as given; no range or ordering is enforced here.
    */
   public final int depth;

   public final IntRect viewportBoundsInWindow;

   public final LayoutCoordinates coordinates;

   public ScrollCaptureCandidate(SemanticsNode node, int depth, IntRect viewportBoundsInWindow, LayoutCoordinates coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      return "ScrollCaptureCandidate(node=" + node + ", depth=" + depth + ", viewportBoundsInWindow=" + viewportBoundsInWindow + ", coordinates="
            + coordinates + ")";
   }

}
