/*
 * Timeline with one placeholder window and one placeholder period for a single media item, with
 * every time and duration unknown.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class PlaceholderTimeline extends Timeline {
   public final MediaItem mediaItem;

   public PlaceholderTimeline(MediaItem mediaItem) {
      this.mediaItem = mediaItem;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      byte index;
      // This is a reference comparison: only the shared placeholder uid object maps to period 0.
      // Any other object gives -1.
      if (uid == TimelineMask.PLACEHOLDER_UID) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   @Override
   public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
      Integer id;
      if (setIds) {
         id = 0;
      } else {
         id = null;
      }

      Object uid;
      if (setIds) {
         uid = TimelineMask.PLACEHOLDER_UID;
      } else {
         uid = null;
      }

      // Window index 0, position 0, no ads, placeholder flag set. id and uid stay null when setIds
      // is false.
      period.set(id, uid, 0, C.TIME_UNSET, 0L, AdPlaybackState.NONE, true);
      return period;
   }

   @Override
   public final int getPeriodCount() {
      return 1;
   }

   @Override
   public final Object getUidOfPeriod(int periodIndex) {
      return TimelineMask.PLACEHOLDER_UID;
   }

   @Override
   public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
      // The window is dynamic and not seekable, with default position 0 and one period at index 0.
      window.set(Window.SINGLE_WINDOW_UID, this.mediaItem, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, false, true, null, 0L, C.TIME_UNSET, 0, 0, 0L);
      window.isPlaceholder = true;
      return window;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }
}
