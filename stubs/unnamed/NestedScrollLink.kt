package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.TraversableNode

/**
 * Stand-ins for Compose's nested scrolling internals: NestedScrollDispatcher's hold on the node it
 * is attached to (the relay), NestedScrollNode (the link: a node in the modifier chain whose
 * connection takes its share of a scroll, in packed offsets and source values), and the private
 * NoOpScrollScope that consumes whatever it is given.
 */
class NestedScrollRelay {
    var link: NestedScrollLink? = null
}

class NestedScrollLink(private val connection: NestedScrollConnection) : Modifier.Node(), TraversableNode {
    override val traverseKey: Any get() = NestedScrollLink::class

    /**
     * Unlike NestedScrollNode, no parent node gets a share; only this connection.
     */
    fun onPreScroll(available: Long, source: Int): Long =
        OffsetMath.pack(connection.onPreScroll(OffsetMath.unpack(available), nestedScrollSource(source)))

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = OffsetMath.pack(
        connection.onPostScroll(OffsetMath.unpack(consumed), OffsetMath.unpack(available), nestedScrollSource(source))
    )
}

object NoOpScrollScope : ScrollScope {
    override fun scrollBy(pixels: Float) = pixels
}
