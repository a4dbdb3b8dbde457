package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for protobuf's UnknownFieldSetLite, whose factory and storeField are package-private in
 * the library: the tags and values of fields that no schema claimed, in the order read.
 */
public final class fz2 {
   final List<Integer> tags = new ArrayList<>();
   final List<Object> values = new ArrayList<>();

   /** newInstance. */
   public static fz2 b() {
      return new fz2();
   }

   /** storeField: a Long, Integer, ByteString or nested fz2 under its tag. */
   public void c(int tag, Object value) {
      tags.add(tag);
      values.add(value);
   }
}
