/*
 * Adapts a three-argument replace into a Consumer. accept casts its target to ChildReplacer and
 * passes the stored index and both ChildParams, so any other target type throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class ParamsApplier implements Consumer {

   public final int index;

   public final ChildParams first;

   public final ChildParams second;

   public ParamsApplier(int index, ChildParams first, ChildParams second) {
      this.index = index;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void accept(Object target) {
      ChildReplacer replacer = (ChildReplacer)target;
      replacer.replace(this.index, this.first, this.second);
   }
}
