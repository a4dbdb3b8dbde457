// Stand-in: the parts of Compose's vector images that PlayerUtils' rememberVectorPainter and
// buildGroup read and write (Compose keeps the image's component tree internal, with private
// fields that its inlined setters write): the image and its groups and paths as given, and the
// component tree that is built from them, each component telling its parent when it changes.
package unnamed

import android.graphics.BlendMode
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableStateOf

open class VectorNode

class VectorGroup(
    @JvmField val name: String, @JvmField val rotation: Float, @JvmField val pivotX: Float, @JvmField val pivotY: Float,
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val translationX: Float, @JvmField val translationY: Float,
    @JvmField val clipPathData: List<Any>, @JvmField val children: List<VectorNode>,
) : VectorNode()

class VectorPath(
    @JvmField val pathData: List<Any>, @JvmField val pathFillType: Int, @JvmField val fill: Any?, @JvmField val fillAlpha: Float,
    @JvmField val stroke: Any?, @JvmField val strokeAlpha: Float, @JvmField val strokeLineWidth: Float, @JvmField val strokeLineCap: Int,
    @JvmField val strokeLineJoin: Int, @JvmField val strokeLineMiter: Float, @JvmField val trimPathStart: Float,
    @JvmField val trimPathEnd: Float, @JvmField val trimPathOffset: Float,
) : VectorNode()

class ImageVector(
    @JvmField val name: String, @JvmField val defaultWidth: Float, @JvmField val defaultHeight: Float, @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float, @JvmField val root: VectorGroup, @JvmField val tintColor: Long, @JvmField val tintBlendMode: Int,
    @JvmField val autoMirror: Boolean, @JvmField val genId: Float,
)

/** A node of the component tree: invalidate tells its parent. */
abstract class VComponent {
    @JvmField var parent: VComponent? = null
    @JvmField var invalidations = 0

    fun invalidate() {
        invalidations++
        parent?.invalidate()
    }
}

class GroupComponent : VComponent() {
    @JvmField var name = ""
    @JvmField var rotation = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var pivotX = 0f
    @JvmField var pivotY = 0f
    @JvmField var clipPathData: List<Any> = emptyList()
    @JvmField var isMatrixDirty = true
    @JvmField var isClipPathDirty = true
    @JvmField val children = ArrayList<VComponent>()

    fun insertAt(index: Int, child: VComponent) {
        children.add(minOf(index, children.size), child)
        child.parent = this
        invalidate()
    }
}

/** A path component; its platform path keeps the fill type. */
class PathComponent : VComponent() {
    class PathHolder {
        @JvmField val internalPath = android.graphics.Path()
    }

    @JvmField var pathData: List<Any> = emptyList()
    @JvmField var isPathDirty = true
    @JvmField val path = PathHolder()
    @JvmField var fill: Any? = null
    @JvmField var fillAlpha = 1f
    @JvmField var stroke: Any? = null
    @JvmField var strokeAlpha = 1f
    @JvmField var strokeLineWidth = 0f
    @JvmField var isStrokeDirty = true
    @JvmField var strokeLineCap = 0
    @JvmField var strokeLineJoin = 0
    @JvmField var strokeLineMiter = 4f
    @JvmField var trimPathStart = 0f
    @JvmField var trimPathEnd = 1f
    @JvmField var trimPathOffset = 0f
    @JvmField var isTrimPathDirty = true
}

class VectorComponent(@JvmField val root: GroupComponent) {
    @JvmField val intrinsicColorFilter: MutableState<Any?> = mutableStateOf(null)
    /**
     * This starts at null here, where Compose's VectorComponent starts its viewport size at
     * Size.Zero.
     */
    @JvmField val viewportSize: MutableState<Any?> = mutableStateOf(null)
    @JvmField var name = ""
}

class VectorPainter(root: GroupComponent) {
    /**
     * This starts at null here, where Compose's VectorPainter starts its size at Size.Zero.
     */
    @JvmField val size: MutableState<Any?> = mutableStateOf(null)
    @JvmField val autoMirror: MutableState<Any?> = mutableStateOf(false)
    @JvmField val vector = VectorComponent(root)
}

/** A size as Compose packs it: width bits high, height bits low. */
data class Size(val packed: Long) {
    companion object {
        @JvmStatic
        fun width(packed: Long) = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun height(packed: Long) = Float.fromBits(packed.toInt())
    }
}

/** A tint: the colour, Compose's blend mode and the platform filter made of them. */
class BlendModeColorFilter(@JvmField val color: Long, @JvmField val blendMode: Int, @JvmField val nativeColorFilter: ColorFilter)

/**
 * A blend mode outside 0 to 28 throws ArrayIndexOutOfBoundsException here, where Compose's own
 * conversion falls back to source-over.
 */
object BlendModeColorFilterApi29 {
    /** Compose's blend modes are in the platform's BlendMode order. */
    fun create(color: Long, blendMode: Int): ColorFilter = android.graphics.BlendModeColorFilter(ColorValue.toArgb(color), BlendMode.values()[blendMode])
}

/** Holds the recompose scope of a composable. */
class ScopeHolder(@JvmField val scope: RecomposeScope)

object KotlinHelpers {
    @JvmStatic
    fun ownerOf(holder: ScopeHolder): RecomposeScope = holder.scope

    /** Compose's blend mode as the platform's PorterDuff mode (source-over where it has none). */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}

/** The logger and named records of PlayerUtils.logFine. */
object Logger {
    @JvmField val logger: java.util.logging.Logger = java.util.logging.Logger.getLogger("unnamed.PlayerUtils")
}

class PlayerLog(@JvmField val name: String)
class LogRecord(@JvmField val name: String)
