/*
 * A type with no fields whose equals returns true for the same instance and false for any object
 * of another type. Its static block makes a few library calls once, when the class loads.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.primitives.Ints;

public final class SentinelKey {

   static {
      Ints.asList(0, 1, 2, 3, 4);
      Util.intToStringMaxRadix(5);
      Util.intToStringMaxRadix(6);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof SentinelKey) {

         throw null;

      } else {

         return false;

      }

   }

   @Override
   public final int hashCode() {

      throw null;

   }

}
