package unnamed;

/**
 * Always exposes exactly one window and one period, and ignores every index argument it is given.
 */
public final class PlaceholderTimeline extends MediaTimeline {
   public final MediaEntry mediaItem;

   public PlaceholderTimeline(MediaEntry mediaItem) {
      this.mediaItem = mediaItem;
   }

   @Override
   public final int getIndexOfPeriod(Object uid) {
      byte index;
      // The uid is compared by identity, so only the shared placeholder object maps to period 0;
      // any other object, even an equal one, gives -1.
      if (uid == TimelineMask.PLACEHOLDER_UID) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   @Override
   public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
      Integer id;
      // When setIds is false the period gets neither an id nor a uid.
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

      period.set(id, uid, 0, -9223372036854775807L, 0L, AdPlaybackInfo.NONE, true);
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
   public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjection) {
      MediaEntry item = this.mediaItem;
      Object singleWindowUid = TimelineWindow.SINGLE_WINDOW_UID;
      window.set(item, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
      window.isPlaceholder = true;
      return window;
   }

   @Override
   public final int getWindowCount() {
      return 1;
   }
}
