/*
 * Zero-argument lambda that, on each call, casts the source's current content to TabContent and
 * returns the item at its fixed index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabContentProvider extends Lambda implements Function0 {
   public final SourceHolder source;

   public final int index;

   public TabContentProvider(SourceHolder source, int index) {
      super(0);
      this.source = source;
      this.index = index;
   }

   @Override
   public final Object invoke() {

      TabContent content = (TabContent)this.source.content;

      return content.itemAt(this.index);
   }
}
