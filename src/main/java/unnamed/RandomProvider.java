package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomSource {

   public final IndexedThreadLocal implStorage = new IndexedThreadLocal(7);

   @Override
   public final Random getRandom() {

      // The storage's value is cast to Random; any other type throws ClassCastException.
      return (Random)this.implStorage.get();

   }
}
