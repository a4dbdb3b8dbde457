package unnamed

// The three parts a ScreenDependencies holds; nothing asks them for more than their identity.
interface EventSink

/**
 * Marker types with no members, so any object can implement them.
 */
interface Navigator

interface ScreenState
