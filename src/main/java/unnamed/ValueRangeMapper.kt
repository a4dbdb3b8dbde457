package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import coil.size.Size as CoilSize

// Maps incoming sizes (kind 0) or constraints (any other kind) to an
// image loader size and forwards it, dropping values that do not map to one.
class ValueRangeMapper(
    val collector: FlowCollector<CoilSize>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val mapped: CoilSize? = if (kind == 0) {
            val size = value as Size
            // Unspecified means original
            if (size == Size.Unspecified) {
                CoilSize.ORIGINAL
            } else if (size.width >= 0.5f && size.height >= 0.5f) {
                val width = size.width
                val widthDimension: Dimension = if (!width.isInfinite() && !width.isNaN()) {
                    Dimension(size.width.roundToInt())
                } else {
                    Dimension.Undefined
                }
                val height = size.height
                val heightDimension: Dimension = if (!height.isInfinite() && !height.isNaN()) {
                    Dimension(size.height.roundToInt())
                } else {
                    Dimension.Undefined
                }
                CoilSize(widthDimension, heightDimension)
            } else {
                null
            }
        } else {
            val constraints = value as Constraints
            // Constraints for which isZero holds produce nothing; otherwise each axis keeps its
            // value only when its check passes.
            if (!constraints.isZero) {
                val widthDimension: Dimension = if (constraints.hasBoundedWidth) {
                    Dimension(constraints.maxWidth)
                } else {
                    Dimension.Undefined
                }
                val heightDimension: Dimension = if (constraints.hasBoundedHeight) {
                    Dimension(constraints.maxHeight)
                } else {
                    Dimension.Undefined
                }
                CoilSize(widthDimension, heightDimension)
            } else {
                null
            }
        }

        // Unmapped values are dropped, so collector sees no null and may get fewer emissions than
        // arrive.
        if (mapped != null) {
            this.collector.emit(mapped)
        }
    }
}
