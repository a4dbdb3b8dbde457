package unnamed;

public final class SentinelKey {

   static {
      SharedHelpers.intList(0, 1, 2, 3, 4);
      PlatformUtil.toRadixString(5);
      PlatformUtil.toRadixString(6);
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal, and objects of other types are not.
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
