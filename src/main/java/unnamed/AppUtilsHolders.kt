// Classes that AppUtils constructs without using them further (its DEFAULT_HOLDER and OPERATION_*
// constants), and the sorted table findInsertionIndex searches.
package unnamed

class Operation(@JvmField val kind: Int)

class HolderTag

class ValueHolder(@JvmField val value: Any?, @JvmField val holder: HolderTag)

/** A table of sorted keys (one per entry of values). */
class SortedTable(@JvmField val keys: IntArray, @JvmField val values: Array<Any?>)
