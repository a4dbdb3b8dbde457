package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {

   public final IndexedThreadLocal randomPool = new IndexedThreadLocal(7);

   @Override
   public final Random getRandom() {

      // The pool's value is cast to Random; any other type throws ClassCastException.
      Object random = this.randomPool.get();

      return (Random)random;

   }
}
