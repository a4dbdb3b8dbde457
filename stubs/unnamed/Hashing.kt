// Stand-in: Guava's Hashing.smearedHash for AppUtils' compact hash tables (Guava's Hashing is
// package-private).
@file:JvmName("Hashing")

package unnamed

/** A null key hashes to 0 before smearing. */
fun smearedHash(key: Any?): Int = (0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15))
