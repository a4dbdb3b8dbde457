/*
 * Checks AppUtils' byte-level helpers against hand-built input under Robolectric. It covers
 * protobuf-style varint, fixed, string, bytes, group, repeated-list and nested-message decoding,
 * MPEG audio frame sizes, 4×4 matrix inversion, and a deflate-and-inflate round trip through a
 * temp file. The decoders return the position just past what they read and leave the value in a
 * shared Registers object, so the checks read the return value first and the register second.
 */
package unnamed

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileInputStream

@RunWith(RobolectricTestRunner::class)
class AppUtilsLibraryTest {
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Test
    fun decodesVarintsFixedValuesAndStrings() {
        val registers = Registers()
        // 0xAC carries 44 in its low seven bits plus a continuation bit, and 0x02 adds 2 × 128,
        // giving 300 and a next position of 2.
        assertEquals(2, AppUtils.decodeVarint32(bytes(0xAC, 0x02), 0, registers))
        assertEquals(300, registers.int1)
        // Nine 0xFF bytes and a final 0x01 set all 64 bits, which reads as -1L after ten bytes.
        assertEquals(10, AppUtils.decodeVarint64(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), 0, registers))
        assertEquals(-1L, registers.long1)
        // Fixed32 is little-endian: 1 + 2 × 256 = 513.
        assertEquals(513, AppUtils.decodeFixed32(0, bytes(0x01, 0x02, 0x00, 0x00)))
        assertEquals(4, AppUtils.decodeString(bytes(0x03, 'a'.code, 'b'.code, 'c'.code), 0, registers))
        assertEquals("abc", registers.object1)
        // 0xFF is not valid UTF-8, so the checking variant throws.
        assertThrows(InvalidProtocolBufferException::class.java) { AppUtils.decodeStringRequireUtf8(bytes(0x01, 0xFF), 0, registers) }
    }

    @Test
    fun rejectsTruncatedInputAndTheZeroTag() {
        val registers = Registers()
        // 0x80 asks for another byte that the array lacks, which surfaces as
        // ArrayIndexOutOfBoundsException rather than a protocol error.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { AppUtils.decodeVarint32(bytes(0x80), 0, registers) }
        assertThrows(InvalidProtocolBufferException::class.java) { AppUtils.decodeBytes(bytes(0x05, 0x01, 0x02), 0, registers) }
        val zero = assertThrows(InvalidProtocolBufferException::class.java) { AppUtils.decodeUnknownField(0, bytes(0x00), 0, 1, UnknownFieldStore.newInstance(), registers) }
        assertEquals("Protocol message contained an invalid tag (zero).", zero.message)
    }

    @Test
    fun readsGroupsListsAndMessages() {
        val registers = Registers()
        val unknown = UnknownFieldStore.newInstance()
        // Field 1 as a group (tag 11) holding field 1 = 150, closed by tag 12.
        assertEquals(4, AppUtils.decodeUnknownField(11, bytes(0x08, 0x96, 0x01, 0x0C), 0, 4, unknown, registers))
        val group = unknown.values[0] as UnknownFieldStore
        assertEquals(listOf(8), group.tags)
        assertEquals(listOf<Any>(150L), group.values)
        // Tag 10 is field 1 with a length prefix; its two bytes are stored as a ByteString after
        // the group at index 0.
        assertEquals(3, AppUtils.decodeUnknownField(10, bytes(0x02, 0x61, 0x62), 0, 3, unknown, registers))
        assertEquals(ByteString.copyFromUtf8("ab"), unknown.values[1])

        // Values of tag 8 until another tag, which is left unread.
        val list = IntArrayList()
        // Reads 1, sees tag 8 again and reads 2, then stops at 0x10 and returns 3, the position of
        // that tag.
        assertEquals(3, AppUtils.decodeVarint32List(8, bytes(0x01, 0x08, 0x02, 0x10, 0x05), 0, 5, list, registers))
        assertEquals(listOf(1, 2), list)

        val schema = object : Schema {
            override fun newInstance(): Any = StringBuilder()
            override fun mergeFrom(message: Any, data: ByteArray, position: Int, limit: Int, registers: Registers) {
                (message as StringBuilder).append(String(data, position, limit - position))
            }
            override fun makeImmutable(message: Any) {}
        }
        assertEquals(3, AppUtils.decodeMessageField(schema, bytes(0x02, 'h'.code, 'i'.code), 0, 3, registers))
        assertEquals("hi", registers.object1.toString())
        // A limit of 2 cuts off the two-byte body, so the same input now throws.
        assertThrows(InvalidProtocolBufferException::class.java) { AppUtils.decodeMessageField(schema, bytes(0x02, 'h'.code, 'i'.code), 0, 2, registers) }
    }

    @Test
    fun mpegFrameSizes() {
        // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz: 417 bytes, 418 with padding.
        assertEquals(417, AppUtils.getFrameSize(0xFFFB9000.toInt()))
        assertEquals(418, AppUtils.getFrameSize(0xFFFB9200.toInt()))
        // Differs from the first header only in the top bit, which is enough for -1.
        assertEquals(-1, AppUtils.getFrameSize(0x7FFB9000))
    }

    @Test
    fun invertsARegularMatrixAndRefusesASingularOne() {
        // The diagonal inverts entry by entry, and the 3 at index 12 becomes -3 × 0.5 = -1.5.
        val matrix = floatArrayOf(2f, 0f, 0f, 0f, 0f, 4f, 0f, 0f, 0f, 0f, 5f, 0f, 3f, 0f, 0f, 1f)
        val inverse = FloatArray(16)
        assertTrue(AppUtils.invertMatrix(matrix, inverse))
        assertArrayEquals(floatArrayOf(0.5f, 0f, 0f, 0f, 0f, 0.25f, 0f, 0f, 0f, 0f, 0.2f, 0f, -1.5f, 0f, 0f, 1f), inverse, 1e-6f)
        val untouched = FloatArray(16) { 7f }
        // A zero matrix is singular: false comes back and the output keeps its 7s, so a failed
        // inversion writes nothing.
        assertFalse(AppUtils.invertMatrix(FloatArray(16), untouched))
        assertTrue(untouched.all { it == 7f })
    }

    @Test
    fun inflatesWhatDeflateWroteAndChecksTheSizes() {
        val text = "channels ".repeat(50).toByteArray()
        val compressed = AppUtils.deflate(text)
        val file = File.createTempFile("deflated", ".bin").apply { writeBytes(compressed); deleteOnExit() }
        assertArrayEquals(text, FileInputStream(file).use { AppUtils.inflateFully(it, compressed.size, text.size) })
        // Asking for ten more compressed bytes than the file holds fails with
        // IllegalStateException.
        val short = assertThrows(IllegalStateException::class.java) {
            FileInputStream(file).use { AppUtils.inflateFully(it, compressed.size + 10, text.size) }
        }
        assertTrue(short.message!!.startsWith("Didn't read enough bytes"))
    }
}
