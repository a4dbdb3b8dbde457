package unnamed;

/**
 * An immutable holder for one scroll capture candidate: its node, depth, viewport bounds in window
 * coordinates and layout coordinates.
 */
public final class ScrollCaptureCandidate {

   public final ScrollNode node;

   public final int depth;

   public final IntBounds viewportBoundsInWindow;

   public final LayoutCoords coordinates;

   public ScrollCaptureCandidate(ScrollNode node, int depth, IntBounds viewportBoundsInWindow, LayoutCoords coordinates) {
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
