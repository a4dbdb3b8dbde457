package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Bridge: Compose's LayoutModifierNode measures with Constraints, a value class, so a Java node
 * can't override its measure. A Java node implements this measure instead, with the constraints
 * as their Long bits and the child as a MeasurableRef; Compose's measure hands on to it.
 */
interface MeasuringNode : LayoutModifierNode {
    fun measure(measureScope: MeasureScope, measurable: MeasurableRef, constraints: Long): MeasureResult

    @Suppress("INVISIBLE_REFERENCE")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, MeasurableRef(measurable), constraints.value)
}

/** Bridge: hands Java's Long constraints on to Measurable.measure, which takes Constraints. */
class MeasurableRef(private val measurable: Measurable) {
    fun measure(constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}

/** Bridge: Constraints' reads, which Java can't reach under their mangled names, on Long bits. */
object ConstraintBits {
    @JvmStatic fun hasBoundedWidth(constraints: Long) = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(constraints: Long) = Constraints(constraints).hasBoundedHeight
    @JvmStatic fun minWidth(constraints: Long) = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long) = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
}
