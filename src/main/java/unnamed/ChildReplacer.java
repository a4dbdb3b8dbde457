package unnamed;

/**
 * Takes the two ChildParams that a ParamsApplier hands on for one index.
 */
public interface ChildReplacer {
   /**
    * Gets both params for one index in a single call.
    */
   void replace(int index, ChildParams first, ChildParams second);
}
