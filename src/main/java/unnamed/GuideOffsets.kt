package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// Places a RoundedOutline: its top-left corner sits padding dp above and left of rect.
class OutlineOffset(private val rect: Rect, private val density: Density, private val padding: Float) :
    (Density) -> IntOffset {
    override fun invoke(scope: Density): IntOffset {
        // The captured density converts padding, not the scope passed in. With padding 8 at
        // density 2, the corner sits 16 px up and left of rect.
        val paddingPx = with(density) { padding.dp.toPx() }
        return IntOffset((rect.left - paddingPx).roundToInt(), (rect.top - paddingPx).roundToInt())
    }
}

/**
 * Places a guide card by the bounds it explains, clear of their outline: kind 0 (the sidebar's
 * login button) to their right, kind 1 (search) below them, kind 2 (the country list, a large
 * area) at their middle.
 */
class CardOffset(private val density: Density, private val rect: Rect, private val kind: Int) :
    (Density) -> IntOffset {
    override fun invoke(scope: Density): IntOffset {
        val gap = with(density) { 12.dp.toPx() }
        val cardWidth = with(density) { 240.dp.toPx() }
        // Any kind but 0 and 1 centres the card on rect but never starts it left of rect.left. For
        // a rect from 0 to 200 px and a 240 px card, 100 - 120 = -20 becomes 0.
        return when (kind) {
            0 -> IntOffset((rect.right + gap).roundToInt(), rect.top.roundToInt())
            1 -> IntOffset(rect.left.roundToInt(), (rect.bottom + gap).roundToInt())
            else -> IntOffset(
                (rect.center.x - cardWidth / 2).coerceAtLeast(rect.left).roundToInt(), rect.center.y.roundToInt()
            )
        }
    }
}
