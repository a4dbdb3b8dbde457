package unnamed;

import java.util.Comparator;

/**
 * A comparator with a kind switch. Kind 13 orders byte arrays, shorter first, then by
 * their first differing byte (AppUtils.BYTE_ARRAY_COMPARATOR, for font provider certificates).
 */
public final class ByteArrayComparator implements Comparator<Object> {
   private final int kind;

   public ByteArrayComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public int compare(Object first, Object second) {
      // Any kind but 13 throws on every compare.
      if (kind != 13) {
         throw new IllegalStateException("ByteArrayComparator kind " + kind);
      }
      byte[] left = (byte[]) first;
      byte[] right = (byte[]) second;
      if (left.length != right.length) {
         return left.length - right.length;
      }
      for (int i = 0; i < left.length; i++) {
         if (left[i] != right[i]) {
            // Bytes compare signed, so -128 orders before 0. Differences of bytes or of lengths
            // always fit in an int.
            return left[i] - right[i];
         }
      }
      return 0;
   }
}
