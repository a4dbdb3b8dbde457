/*
 * Builds a small BoxNode tree by hand under Robolectric and checks that both type lookups search
 * only direct children and return the first match.
 */
package unnamed

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.Mp4Box.LeafBox
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoxNodeTest {
    private val moov = 0x6d6f6f76
    private val trak = 0x7472616b
    private val mvhd = 0x6d766864
    private val tkhd = 0x746b6864

    @Test
    fun findsFirstDirectChildOfATypeAndNotNestedOnes() {
        val root = BoxNode(100, moov)
        val nested = BoxNode(50, trak)
        nested.leafChildren.add(LeafBox(tkhd, ParsableByteArray(0)))
        val first = BoxNode(60, trak)
        first.containerChildren.add(nested)
        val second = BoxNode(40, trak)
        root.containerChildren.add(first)
        root.containerChildren.add(second)
        val header = LeafBox(mvhd, ParsableByteArray(0))
        root.leafChildren.add(header)
        root.leafChildren.add(LeafBox(mvhd, ParsableByteArray(0)))

        // Of the two trak containers under root, the first comes back. The tkhd leaf sits one
        // level down inside nested, so root does not find it, and root's own type does not count
        // as a match.
        assertSame(first, root.getContainerBoxOfType(trak))
        assertSame(header, root.getLeafBoxOfType(mvhd))
        assertNull(root.getLeafBoxOfType(tkhd))
        assertNull(root.getContainerBoxOfType(moov))
        assertTrue(root.toString().startsWith("moov leaves: "))
    }
}
