package unnamed;

/**
 * Holds the content a TabContentProvider reads; the content may be replaced at any time.
 */
public final class SourceHolder {
   /**
    * Readers see whatever is stored at the moment they read; no copy is kept.
    */
   public Object content;
}
