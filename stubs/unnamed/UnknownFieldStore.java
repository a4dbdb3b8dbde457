package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for protobuf's UnknownFieldSetLite, whose factory and storeField are package-private in
 * the library: the tags and values of fields that no schema claimed, in the order read.
 */
public final class UnknownFieldStore {
   final List<Integer> tags = new ArrayList<>();
   final List<Object> values = new ArrayList<>();

   public static UnknownFieldStore newInstance() {
      return new UnknownFieldStore();
   }

   /** A Long, Integer, ByteString or nested UnknownFieldStore under its tag. */
   public void storeField(int tag, Object value) {
      // There is no mutability check: protobuf's storeField throws UnsupportedOperationException
      // once the set is immutable, but this store always accepts.
      tags.add(tag);
      values.add(value);
   }
}
