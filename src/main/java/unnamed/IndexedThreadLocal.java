package unnamed;

import java.util.Random;

/**
 * A ThreadLocal whose first value on each thread is made by its kind: 7 makes a new Random.
 */
public final class IndexedThreadLocal extends ThreadLocal {
   public final int kind;

   public IndexedThreadLocal(int kind) {
      this.kind = kind;
   }

   @Override
   protected Object initialValue() {
      switch (this.kind) {
         case 7:
            // Each thread gets its own Random, so threads never share an instance.
            return new Random();
         // Any other kind starts every thread with null.
         default:
            return null;
      }
   }
}
