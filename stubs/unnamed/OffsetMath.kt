package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * Bridge: Compose's Offset operations on the packed Long form (x in the high 32 bits, y in the low
 * ones), whose constructor Kotlin outside Compose can't reach and whose members Java can't call
 * (mangled names); each unpacks, hands on to Offset and packs the result again.
 */
object OffsetMath {
    fun times(factor: Float, offset: Long) = pack(unpack(offset) * factor)

    fun minus(a: Long, b: Long) = pack(unpack(a) - unpack(b))

    fun plus(a: Long, b: Long) = pack(unpack(a) + unpack(b))

    fun getX(offset: Long) = unpack(offset).x

    fun getY(offset: Long) = unpack(offset).y

    @JvmStatic
    fun distance(offset: Long): Float = unpack(offset).getDistance()

    /** Offset.copy with a defaults mask: 1 keeps x and sets y to [value], 2 keeps y and sets x. */
    fun copyAxis(offset: Long, value: Float, defaults: Int) =
        pack(if (defaults == 1) unpack(offset).copy(y = value) else unpack(offset).copy(x = value))

    fun unpack(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))

    fun pack(offset: Offset) = packFloats(offset.x, offset.y)
}

/** Bridge: a Velocity from its packed form, packed like an Offset. */
fun VelocityValue(packed: Long) = Velocity(unpackFloat1(packed), unpackFloat2(packed))

/** Bridge: the NestedScrollSource whose value is [value] (1 user input, 2 side effect). */
fun nestedScrollSource(value: Int) =
    if (value == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect
