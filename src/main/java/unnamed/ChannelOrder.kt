package unnamed

import co.renleto.app.Channel

/** The order cached and fetched channels share, by one key: kind 11 puts live channels first. */
class ByChannelKey(private val kind: Int) : Comparator<Any?> {
    /**
     * Items must be Channel, or channelKey's cast throws.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(channelKey(kind, a), channelKey(kind, b))
}

/** Compares by base, then by one more key: kind 2 the name with case ignored, kind 3 the id. */
class ThenByChannelKey(private val base: Comparator<Any?>, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val result = base.compare(a, b)
        // Only ties under base reach this key.
        return if (result != 0) result else compareValues(channelKey(kind, a), channelKey(kind, b))
    }
}

private fun channelKey(kind: Int, item: Any?): Comparable<*> {
    val channel = item as Channel
    // Any other kind throws on the first compare.
    return when (kind) {
        // false sorts before true, so live channels come first.
        11 -> !channel.isLive
        2 -> channel.name.lowercase()
        3 -> channel.id
        else -> throw IllegalArgumentException("Unknown channel key $kind")
    }
}
