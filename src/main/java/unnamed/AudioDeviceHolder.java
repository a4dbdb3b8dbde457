/*
 * Holds one AudioDeviceInfo in a final field that the only constructor sets.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceHolder {
   public final AudioDeviceInfo deviceInfo;

   public AudioDeviceHolder(AudioDeviceInfo deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

}
