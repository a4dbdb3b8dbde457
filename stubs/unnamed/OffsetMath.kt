// Bridge: a packed Offset's getDistance, whose name Kotlin mangles, for Java callers.
@file:JvmName("OffsetMath")

package unnamed

import androidx.compose.ui.geometry.Offset

fun distance(offset: Long): Float = Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())).getDistance()
