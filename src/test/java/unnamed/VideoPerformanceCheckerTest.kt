/*
 * Builds Robolectric AVC capabilities that advertise the given performance points and checks the
 * coverage codes that VideoPerformanceChecker.getPerformancePointCoverage returns for covered,
 * uncovered and pointless formats. It also checks them with the shared
 * CodecWorkarounds.ignorePerformancePoints flag set, and resets that flag afterwards.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder

@RunWith(RobolectricTestRunner::class)
class VideoPerformanceCheckerTest {
    private fun capabilities(vararg points: String) = CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080).apply {
            // Each size becomes a performance-point key with a fixed 60-60 frame-rate range, so
            // every advertised point is exactly 60 fps.
            points.forEach { setString("performance-point-$it-range", "60-60") }
        })
        .setProfileLevels(arrayOf(CodecProfileLevel().apply {
            profile = CodecProfileLevel.AVCProfileHigh
            level = CodecProfileLevel.AVCLevel52
        }))
        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
        .build().videoCapabilities

    @Test
    fun answersWhetherAPerformancePointCoversTheRequest() {
        val caps = capabilities("1920x1080")
        // 1280x720 at 59.94 fps fits inside the 1920x1080 point at 60 fps, and the code expects 2
        // for that.
        assertEquals(2, VideoPerformanceChecker.getPerformancePointCoverage(caps, 1280, 720, 59.94))
        // 3840x2160 is larger than the only point, so no point covers it and the code expects 1.
        assertEquals(1, VideoPerformanceChecker.getPerformancePointCoverage(caps, 3840, 2160, 30.0))
        assertEquals(0, VideoPerformanceChecker.getPerformancePointCoverage(capabilities(), 1280, 720, 30.0))
        // An older device's first uncovered call stored the decision to ignore its points; later calls keep to it.
        CodecWorkarounds.ignorePerformancePoints = true
        try {
            assertEquals(0, VideoPerformanceChecker.getPerformancePointCoverage(caps, 3840, 2160, 30.0))
            assertEquals(2, VideoPerformanceChecker.getPerformancePointCoverage(caps, 1280, 720, 30.0))
        } finally {
            // The flag is static state, so it is set back to null here even if an assertion fails,
            // and later tests start unset.
            CodecWorkarounds.ignorePerformancePoints = null
        }
    }
}
