package unnamed

import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * Bridge: the base of RandomProvider. The standard library's own base for a Random backed by a
 * java.util.Random is internal; this one is a kotlin.random.Random that hands each draw on to the
 * java.util.Random that getRandom() gives.
 */
abstract class RandomSource : Random() {
    abstract fun getRandom(): java.util.Random

    override fun nextBits(bitCount: Int): Int = getRandom().asKotlinRandom().nextBits(bitCount)
}
