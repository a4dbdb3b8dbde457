package unnamed

// The parameter types of the PlaybackCallback interface (a request, its key and handler, a started
// playback's handle). Nothing in the app implements or calls PlaybackCallback, so they carry no members.
interface PlaybackRequest
interface RequestKey
interface RequestHandler
/**
 * Nothing in this code implements these types, and they have no members.
 */
interface PlaybackHandle
