package unnamed;

/**
 * Gives the item at an index, as a TabContentProvider asks for it.
 */
public interface TabContent {
   /**
    * Nothing here bounds the index; what happens out of range depends on the implementation.
    */
   Object itemAt(int index);
}
