/*
 * Tests a group of static utilities: a Poly1305 MAC checked against a published test vector,
 * little-endian reads, grapheme-aware cursor steps, set equality and hashing, and live filtered
 * views of sets. Each test calls the helpers directly and compares their results with known values
 * or with what the JDK's own sets give.
 */
package unnamed

import com.google.common.base.Predicate
import java.util.SortedSet
import java.util.TreeSet
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {
    /**
     * Expects an even length. Each pair is parsed in base 16 and narrowed to a byte, so values
     * above 0x7F become negative bytes.
     */
    private fun hex(s: String) = s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun poly1305MatchesTheRfc8439Vector() {
        val key = hex("85d6be7857556d337f4452fe42d506a80103808afb0db2fd4abff6af4149f51b")
        val tag = ComposeUtils.poly1305Mac(key, "Cryptographic Forum Research Group".toByteArray())
        assertArrayEquals(hex("a8061dc1305136c6c22b8baf0c0127a9"), tag)
        // An empty message gives the last 16 key bytes.
        assertArrayEquals(key.copyOfRange(16, 32), ComposeUtils.poly1305Mac(key, ByteArray(0)))
        // The bytes 01 02 03 04 at offset 0 are read least significant first, giving 0x04030201.
        assertEquals(0x04030201L, ComposeUtils.readLeUnsignedInt(0, hex("01020304")))
    }

    @Test(expected = IllegalArgumentException::class)
    fun poly1305RejectsAKeyThatIsNot32Bytes() {
        ComposeUtils.poly1305Mac(ByteArray(16), ByteArray(1))
    }

    @Test
    fun characterBoundariesKeepSurrogatePairsAndCombiningSequencesWhole() {
        val emoji = "a\uD83D\uDE00b"
        assertEquals(3, ComposeUtils.nextCharacterBoundary(emoji, 1))
        assertEquals(1, ComposeUtils.previousCharacterBoundary(emoji, 3))
        val accented = "e\u0301x"
        assertEquals(2, ComposeUtils.nextCharacterBoundary(accented, 0))
        assertEquals(0, ComposeUtils.previousCharacterBoundary(accented, 2))
    }

    @Test
    fun setEqualityTreatsRejectedElementsAsNotEqual() {
        val set = TreeSet(listOf("a", "b"))
        assertTrue(ComposeUtils.setEquals(set, set))
        assertTrue(ComposeUtils.setEquals(set, hashSetOf("b", "a")))
        assertFalse(ComposeUtils.setEquals(set, hashSetOf("a")))
        assertFalse(ComposeUtils.setEquals(set, listOf("a", "b")))
        // TreeSet.containsAll throws on null and on a foreign type: not equal.
        assertFalse(ComposeUtils.setEquals(set, hashSetOf("a", null)))
        assertFalse(ComposeUtils.setEquals(set, hashSetOf(1, 2)))
        assertEquals(hashSetOf("a", null).hashCode(), ComposeUtils.setHashCode(hashSetOf("a", null)))
    }

    @Test
    fun filteringAFilteredSetCombinesConditionsOverTheUnderlyingSet() {
        val numbers = TreeSet((1..10).toList())
        val even = ComposeUtils.filter(numbers, Predicate<Int> { it % 2 == 0 })
        val evenAboveFour = ComposeUtils.filter(even, Predicate<Int> { it > 4 })
        assertSame(numbers, evenAboveFour.unfiltered)
        assertTrue(evenAboveFour is SortedSet<*>)
        assertEquals(listOf(6, 8, 10), evenAboveFour.toList())
        numbers.add(12)
        assertEquals(listOf(6, 8, 10, 12), evenAboveFour.toList())
        val plain = ComposeUtils.filter(hashSetOf(1, 2, 3), Predicate<Int> { it > 1 })
        assertFalse(plain is SortedSet<*>)
        assertEquals(setOf(2, 3), plain)
    }
}
