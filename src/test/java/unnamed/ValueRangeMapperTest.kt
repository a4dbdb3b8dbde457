/*
 * Feeds Compose sizes (kind 0) or constraints (kind 1) through ValueRangeMapper and compares the
 * Coil sizes it passes downstream. Inputs that map to nothing are simply missing from the output.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import coil.size.Size as CoilSize

@RunWith(RobolectricTestRunner::class)
class ValueRangeMapperTest {
    private suspend fun mapped(kind: Int, vararg values: Any): List<CoilSize> {
        val out = mutableListOf<CoilSize>()
        val mapper = ValueRangeMapper(FlowCollector { out += it }, kind)
        values.forEach { mapper.emit(it) }
        return out
    }

    @Test
    fun sizesMapToPixelsOrUndefinedAndTinyOnesAreDropped() = runTest {
        // Unspecified becomes ORIGINAL, and 0.4 by 50 is dropped because 0.4 rounds to 0. An
        // infinite width becomes Undefined while 10.4 rounds to 10, and 2.5 by 0.5 rounds half up
        // to 3 by 1.
        assertEquals(
            listOf(
                CoilSize.ORIGINAL,
                CoilSize(Dimension.Undefined, Dimension(10)),
                CoilSize(Dimension(3), Dimension(1)),
            ),
            mapped(0, Size.Unspecified, Size(0.4f, 50f), Size(Float.POSITIVE_INFINITY, 10.4f), Size(2.5f, 0.5f)),
        )
    }

    @Test
    fun constraintsKeepBoundedAxesAndDropZeroOnes() = runTest {
        // An unbounded axis becomes Undefined. A max width of 120 gives 120 by Undefined, a max
        // width of 0 is dropped, and a max height of 40 gives Undefined by 40.
        assertEquals(
            listOf(
                CoilSize(Dimension(120), Dimension.Undefined),
                CoilSize(Dimension.Undefined, Dimension(40)),
            ),
            mapped(1, Constraints(maxWidth = 120), Constraints(maxWidth = 0),
                Constraints(maxHeight = 40)),
        )
    }
}
