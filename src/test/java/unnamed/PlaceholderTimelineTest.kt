/*
 * Checks that PlaceholderTimeline has one window and one period for a single MediaItem. Both are
 * marked placeholder with an unset duration, and the window is dynamic and not seekable. The
 * indexes 5 and 3 still return the lone window and period, so lookups do not depend on the index
 * passed. A period carries an id and a uid only when they are requested.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderTimelineTest {
    private val item = MediaItem.fromUri("http://localhost/live.m3u8")
    private val timeline = PlaceholderTimeline(item)

    @Test
    fun givesOneDynamicPlaceholderWindowForTheItem() {
        val window = timeline.getWindow(5, Timeline.Window(), 0)
        assertEquals(1, timeline.windowCount)
        assertSame(item, window.mediaItem)
        assertSame(Timeline.Window.SINGLE_WINDOW_UID, window.uid)
        assertTrue(window.isPlaceholder && window.isDynamic && !window.isSeekable)
        assertEquals(C.TIME_UNSET, window.durationUs)
    }

    @Test
    fun periodCarriesIdsOnlyWhenAskedAndMapsOnlyThePlaceholderUid() {
        val withIds = timeline.getPeriod(3, Timeline.Period(), true)
        assertEquals(0, withIds.id)
        assertSame(timeline.getUidOfPeriod(0), withIds.uid)
        assertTrue(withIds.isPlaceholder)
        assertEquals(C.TIME_UNSET, withIds.durationUs)
        val withoutIds = timeline.getPeriod(0, Timeline.Period(), false)
        assertNull(withoutIds.id)
        assertNull(withoutIds.uid)

        // Only the uid given for period 0 maps back to index 0, and any other object yields
        // C.INDEX_UNSET.
        assertEquals(0, timeline.getIndexOfPeriod(withIds.uid!!))
        assertEquals(C.INDEX_UNSET, timeline.getIndexOfPeriod(Any()))
        assertFalse(timeline.isEmpty)
    }
}
