// Classes that AppUtils names only by their shrunk names and constructs without using them further
// (its DEFAULT_HOLDER and OPERATION_* constants), and the sorted table findInsertionIndex searches.
package unnamed

class eg1(@JvmField val kind: Int)

class kw1

class tw1(@JvmField val value: Any?, @JvmField val holder: kw1)

/** A table of sorted keys n (one per entry of m). */
class ch2(@JvmField val n: IntArray, @JvmField val m: Array<Any?>)
