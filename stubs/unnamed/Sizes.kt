// Bridge: a packed Size's width (high 32 bits) and height (low 32), whose getters Kotlin mangles.
@file:JvmName("Sizes")

package unnamed

fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

fun height(size: Long): Float = Float.fromBits(size.toInt())
