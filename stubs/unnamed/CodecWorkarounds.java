package unnamed;

/**
 * Stand-in: Media3 keeps this decision in a private field. Whether the device's performance points
 * are ignored, stored once by VideoPerformanceChecker; null until then.
 */
public final class CodecWorkarounds {
   public static Boolean ignorePerformancePoints;
}
