// Bridges for PlayerUtils: Compose calls Java can't reach or calls in another argument order
// (mutableStateOf's default policy), Media3's DefaultLoadControl with set buffer durations, and
// okhttp's unknown-protocol failure.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.compose.runtime.mutableStateOf as composeMutableStateOf

object SnapshotStates {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = composeMutableStateOf(value)
}

/** DefaultLoadControl with the given buffer durations (ms), the rest as its builder's defaults. */
class LoadControl(allocator: DefaultAllocator, minBufferMs: Int, maxBufferMs: Int, bufferForPlaybackMs: Int, bufferForPlaybackAfterRebufferMs: Int) :
    DefaultLoadControl(
        allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
        DEFAULT_TARGET_BUFFER_BYTES, DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS, DEFAULT_BACK_BUFFER_DURATION_MS, DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME
    ) {
    companion object {
        /** DefaultLoadControl's own (private) check of its builder's arguments. */
        @JvmStatic
        fun assertGreaterOrEqual(value1: Int, value2: Int, name1: String, name2: String) =
            require(value1 >= value2) { "$name1 cannot be less than $name2" }
    }
}

/** The unknown-protocol failure of okhttp's Protocol.get: an IOException with the message. */
object ErrorUtils {
    @JvmStatic
    fun raise(message: String): Nothing = throw java.io.IOException(message)
}
