package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps incoming sizes (classId 0) or constraints (any other classId) to an
// mk2 size and forwards it, dropping values that do not map to one.
class ValueRangeMapper(
    val upstream: FlowCollector<mk2>,
    val classId: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val mapped: mk2? = if (classId == 0) {
            val packed = (value as nk2).a
            // Packed representation of an unspecified size
            if (packed == 9205357640488583168L) {
                mk2.c
            } else if (nk2.d(packed) >= 0.5f && nk2.b(packed) >= 0.5f) {
                val width = nk2.d(packed)
                val widthDimension: ne1 = if (!width.isInfinite() && !width.isNaN()) {
                    o80(ne1.Y(nk2.d(packed)))
                } else {
                    p80.j
                }
                val height = nk2.b(packed)
                val heightDimension: ne1 = if (!height.isInfinite() && !height.isNaN()) {
                    o80(ne1.Y(nk2.b(packed)))
                } else {
                    p80.j
                }
                mk2(widthDimension, heightDimension)
            } else {
                null
            }
        } else {
            val constraints = (value as vx).a
            // Constraints for which vx.k holds produce nothing; otherwise each axis keeps its
            // value only when its check passes.
            if (!vx.k(constraints)) {
                val widthDimension: ne1 = if (vx.d(constraints)) {
                    o80(vx.h(constraints))
                } else {
                    p80.j
                }
                val heightDimension: ne1 = if (vx.c(constraints)) {
                    o80(vx.g(constraints))
                } else {
                    p80.j
                }
                mk2(widthDimension, heightDimension)
            } else {
                null
            }
        }

        // Unmapped values are dropped, so upstream sees no null and may get fewer emissions than
        // arrive.
        if (mapped != null) {
            this.upstream.emit(mapped)
        }
    }
}
