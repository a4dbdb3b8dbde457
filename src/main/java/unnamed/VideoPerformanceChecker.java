/*
 * Rates how well a device's advertised video performance points cover a requested resolution and
 * frame rate. The request is first matched against the given capabilities. After a miss, a static
 * flag decides whether the device's points are ignored. On SDK versions below 35, that flag is
 * worked out once by probing AVC decoders against a reference point. An ignored miss returns 0
 * instead of 1.
 */
package unnamed;

import android.media.MediaCodecInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class VideoPerformanceChecker {
   // Returns 2 when a supported performance point covers the request, 1 when none does,
   // and 0 when there are no points or the device's points are treated as unreliable.
   public static int getPerformancePointCoverage(MediaCodecInfo.VideoCapabilities capabilities, int width, int height, double frameRate) {
      List<MediaCodecInfo.VideoCapabilities.PerformancePoint> points = capabilities.getSupportedPerformancePoints();
      if (points == null || points.isEmpty()) {
         return 0;
      }

      PerformancePoints.checkAvailable();
      // The frame rate is truncated, not rounded, so 29.97 becomes 29.
      MediaCodecInfo.VideoCapabilities.PerformancePoint requested = PerformancePoints.create(width, height, (int)frameRate);
      int result = 1;

      // Stops at the first covering point, so the order of the list does not change the answer.
      for(int index = 0; index < points.size(); ++index) {
         if (points.get(index).covers(requested)) {
            result = 2;
            break;
         }
      }

      // The probe runs only on a miss and only while no decision is stored. After that, a stored
      // true turns every miss into 0, and a stored false keeps 1.
      if (result == 1 && CodecWorkarounds.ignorePerformancePoints == null) {
         boolean ignore = false;
         // On SDK 35 and later, no probe runs and false is stored.
         if (Util.SDK_INT < 35) {
            // points are trusted only when the first AVC decoder reporting any covers the reference point
            ignore = true;
            try {
               Format.Builder builder = new Format.Builder();
               builder.setSampleMimeType(MimeTypes.normalizeMimeType("video/avc"));
               Format format = builder.build();
               String mimeType = format.sampleMimeType;
               if (mimeType != null) {
                  // Collects decoders for plain AVC first, then for any alternative MIME type the
                  // format maps to.
                  List decoders = MediaCodecUtil.getDecoderInfos(mimeType, false, false);
                  String alternativeMimeType = MediaCodecUtil.getAlternativeCodecMimeType(format);
                  List alternativeDecoders = alternativeMimeType == null ? ImmutableList.of() : MediaCodecUtil.getDecoderInfos(alternativeMimeType, false, false);
                  ImmutableList.Builder listBuilder = new ImmutableList.Builder();
                  listBuilder.addAll(decoders);
                  listBuilder.addAll(alternativeDecoders);
                  ImmutableList allDecoders = listBuilder.build();

                  for(int index = 0; index < allDecoders.size(); ++index) {
                     if (((androidx.media3.exoplayer.mediacodec.MediaCodecInfo)allDecoders.get(index)).capabilities != null
                           && ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo)allDecoders.get(index)).capabilities.getVideoCapabilities() != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> codecPoints = ((androidx.media3.exoplayer.mediacodec.MediaCodecInfo)allDecoders.get(index)).capabilities
                              .getVideoCapabilities().getSupportedPerformancePoints();
                        if (codecPoints != null && !codecPoints.isEmpty()) {
                           PerformancePoints.checkAvailable();
                           MediaCodecInfo.VideoCapabilities.PerformancePoint reference = PerformancePoints.referencePoint();

                           for(int pointIndex = 0; pointIndex < codecPoints.size(); ++pointIndex) {
                              if (codecPoints.get(pointIndex).covers(reference)) {
                                 ignore = false;
                                 break;
                              }
                           }

                           // Stops after this decoder whatever the outcome. If no decoder reports
                           // points, ignore stays true.
                           break;
                        }
                     }
                  }
               }
            } catch (DecoderQueryException exception) {
               // a failed lookup keeps the points marked as unreliable
            }
         }

         // The result is stored even when a failed or empty lookup left it true, so the probe does
         // not run again while the flag holds a value.
         CodecWorkarounds.ignorePerformancePoints = ignore;
         if (ignore) {
            return 0;
         }
      } else if (result == 1 && CodecWorkarounds.ignorePerformancePoints) {
         // An earlier call stored the decision to ignore the device's points.
         return 0;
      }

      return result;
   }
}
