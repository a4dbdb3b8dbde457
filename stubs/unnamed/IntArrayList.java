package unnamed;

import com.google.crypto.tink.shaded.protobuf.Internal;

import java.util.AbstractList;
import java.util.Arrays;

/** Stand-in for protobuf's IntArrayList (package-private in the library): a growable int list. */
public final class IntArrayList extends AbstractList<Integer> implements Internal.ProtobufList<Integer> {
   /**
    * set and remove are not overridden, so they fall to AbstractList and throw, unlike protobuf's
    * IntArrayList, which supports both.
    */
   private int[] values = new int[10];
   private int size;
   private boolean modifiable = true;

   public void addInt(int value) {
      if (!modifiable) {
         throw new UnsupportedOperationException();
      }
      if (size == values.length) {
         values = Arrays.copyOf(values, size * 3 / 2 + 1);
      }
      values[size++] = value;
      modCount++;
   }

   @Override
   public Integer get(int index) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
      }
      return values[index];
   }

   @Override
   public int size() {
      return size;
   }

   @Override
   public boolean add(Integer value) {
      addInt(value);
      return true;
   }

   @Override
   public void makeImmutable() {
      modifiable = false;
   }

   @Override
   public boolean isModifiable() {
      return modifiable;
   }

   @Override
   public IntArrayList mutableCopyWithCapacity(int capacity) {
      IntArrayList copy = new IntArrayList();
      copy.values = Arrays.copyOf(values, Math.max(capacity, size));
      copy.size = size;
      return copy;
   }
}
