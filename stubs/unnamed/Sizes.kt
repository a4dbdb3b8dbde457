@file:JvmName("Sizes")

package unnamed

/** Bridge: a packed Size's width (high 32 bits) and height (low 32), whose getters Kotlin mangles. */
fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

fun height(size: Long): Float = Float.fromBits(size.toInt())
