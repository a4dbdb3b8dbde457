/*
 * Checks three helpers: picking a font among candidates, packing floats and ints into a Long, and
 * building a Typeface from an app font resource. The candidates differ only in weight and italic,
 * so the pick depends on those two alone. The Typeface test overrides both creation hooks to
 * return null, so a non-null result has to come from another path, and the test also checks that
 * nothing is left in the cache directory.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry
import androidx.core.provider.FontsContractCompat.FontInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeUiHelpersTest {
    /**
     * An empty Uri, TTC index 0 and result code 0 keep every other field equal, so only weight and
     * italic vary.
     */
    private fun font(weight: Int, italic: Boolean) = FontInfo(Uri.EMPTY, 0, weight, italic, 0)

    @Test
    fun preferredCandidateCountsWeightDoubleAndKeepsTheEarlierOnTies() {
        val italic400 = font(400, true)
        val upright500 = font(500, false)
        assertSame(italic400, ComposeUiHelpers.pickPreferredCandidate(arrayOf(upright500, italic400)))
        val light = font(300, false)
        assertSame(light, ComposeUiHelpers.pickPreferredCandidate(arrayOf(light, upright500)))
        val upright400 = font(400, false)
        assertSame(upright400, ComposeUiHelpers.pickPreferredCandidate(arrayOf(italic400, upright400)))
        assertNull(ComposeUiHelpers.pickPreferredCandidate(arrayOf()))
    }

    @Test
    fun packedValuesRoundTrip() {
        assertEquals(0x3F80000040000000L, ComposeUiHelpers.packFloatPair(1.0f, 2.0f))
        val nan = Float.fromBits(0x7FC00001)
        val pair = ComposeUiHelpers.packFloatPair(-1.0f, nan)
        assertEquals(-1.0f, Float.fromBits((pair ushr 32).toInt()))
        assertEquals(0x7FC00001, pair.toInt())
        val sp = ComposeUiHelpers.packIntToLong(4)
        assertEquals(0x140800000L, sp)
        assertEquals(4.0f, Float.fromBits(sp.toInt()))
        assertFalse(ComposeUiHelpers.isUnspecified(sp))
        val negative = ComposeUiHelpers.packFloatWithBits(-1.0f, 2L shl 32)
        assertEquals(2L, negative ushr 32)
        assertEquals(-1.0f, Float.fromBits(negative.toInt()))
        assertEquals(0.25f, Float.fromBits(ComposeUiHelpers.packDoubleToLong(0.25).toInt()))
        assertEquals(16777216.0f, Float.fromBits(ComposeUiHelpers.packIntToLong(16777217).toInt()))
    }

    @Test
    fun createsATypefaceFromTheAppsFont() {
        val helpers = object : ComposeUiHelpers() {
            override fun createTypeface(context: Context, entry: FontFamilyFilesResourceEntry, resources: Resources): Typeface? = null

            override fun createTypefaceFromVariants(context: Context, variants: Array<FontInfo>): Typeface? = null
        }
        val context = RuntimeEnvironment.getApplication()
        assertNotNull(helpers.createFromResourceFont(context, context.resources, "player_font"))
        assertEquals(0, context.cacheDir.listFiles()!!.size)
    }
}
