/*
 * Declares two callbacks: one for a playback request with its key and handler, and one when
 * playback starts.
 */
package unnamed;

public interface PlaybackCallback {

   void onRequest(PlaybackRequest request, RequestKey key, RequestHandler handler);

   void onStart(PlaybackHandle handle);
}
