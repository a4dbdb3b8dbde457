package unnamed;

/**
 * Stand-in: Media3 keeps the uid of a placeholder period in a package-private class; this holds
 * the one shared placeholder uid, compared by identity.
 */
public final class TimelineMask {
   /**
    * A new Object equals only itself, so this uid never matches the placeholder uid that Media3's
    * own timelines carry.
    */
   public static final Object PLACEHOLDER_UID = new Object();
}
