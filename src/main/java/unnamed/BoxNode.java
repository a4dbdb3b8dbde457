package unnamed;

import androidx.media3.container.Mp4Box.LeafBox;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A container box. Its children are kept in two separate lists, leaves and containers, in the
 * order they were added.
 */
public final class BoxNode extends Mp4Box {
   public final long size;
   public final ArrayList leaves;
   public final ArrayList containers;

   public BoxNode(long size, int type) {
      super(type);
      this.size = size;
      this.leaves = new ArrayList();
      this.containers = new ArrayList();
   }

   /**
    * Returns the first direct child container of this type, or null if there is none. Nested
    * containers are not searched.
    */
   public final BoxNode findContainer(int type) {
      ArrayList containers = this.containers;
      int index = 0;

      BoxNode container;
      for(int count = containers.size(); index < count; ++index) {
         container = (BoxNode)containers.get(index);
         if (container.type == type) {
            return container;
         }
      }

      container = null;
      return container;
   }

   /**
    * Returns the first direct leaf of this type, or null if there is none.
    */
   public final LeafBox findLeaf(int type) {
      ArrayList leaves = this.leaves;
      int index = 0;

      LeafBox leaf;
      for(int count = leaves.size(); index < count; ++index) {
         leaf = (LeafBox)leaves.get(index);
         if (leaf.type == type) {
            return leaf;
         }
      }

      leaf = null;
      return leaf;
   }

   @Override
   public final String toString() {
      return Mp4Box.typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
   }
}
