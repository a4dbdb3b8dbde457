/*
 * Models a container box in an MP4 box tree. It keeps its end position and two lists, one of leaf
 * boxes and one of nested container boxes. It can look up a child of either kind by its integer
 * type.
 */
package unnamed;

import androidx.media3.container.Mp4Box.LeafBox;
import java.util.ArrayList;
import java.util.Arrays;

public final class BoxNode extends Mp4Box {
   public final long endPosition;
   public final ArrayList leafChildren;
   public final ArrayList containerChildren;

   public BoxNode(long endPosition, int type) {
      super(type);
      this.endPosition = endPosition;
      this.leafChildren = new ArrayList();
      this.containerChildren = new ArrayList();
   }

   /**
    * Scans in insertion order and returns the first match, or null if no child matches. When two
    * children share a type, the one added earlier wins. Every element must be a BoxNode, or the
    * cast throws.
    */
   public final BoxNode getContainerBoxOfType(int type) {
      ArrayList containerChildren = this.containerChildren;
      int index = 0;

      BoxNode container;
      for(int count = containerChildren.size(); index < count; ++index) {
         container = (BoxNode)containerChildren.get(index);
         if (container.type == type) {
            return container;
         }
      }

      return null;
   }

   public final LeafBox getLeafBoxOfType(int type) {
      ArrayList leafChildren = this.leafChildren;
      int index = 0;

      LeafBox leaf;
      for(int count = leafChildren.size(); index < count; ++index) {
         leaf = (LeafBox)leafChildren.get(index);
         if (leaf.type == type) {
            return leaf;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      return Mp4Box.typeToString(this.type) + " leaves: " + Arrays.toString(this.leafChildren.toArray()) + " containers: " + Arrays.toString(this.containerChildren.toArray());
   }
}
