package unnamed;

import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.os.Build;

/**
 * Stand-in: the performance-point helpers that Media3 reaches through outlined API
 * calls: the platform check, a requested point and the reference point (1280x720 at 60 fps).
 */
public final class PerformancePoints {
   public static void checkAvailable() {
      if (Build.VERSION.SDK_INT < 29) {
         throw new UnsupportedOperationException("performance points need API 29");
      }
   }

   public static PerformancePoint create(int width, int height, int frameRate) {
      return new PerformancePoint(width, height, frameRate);
   }

   public static PerformancePoint referencePoint() {
      return new PerformancePoint(1280, 720, 60);
   }
}
