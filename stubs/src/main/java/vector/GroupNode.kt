// Stand-in for Compose's VectorGroup: a group of a vector image, with its transform, its clip and
// its children (groups and paths).
package vector

/**
 * Keeps no pivot, scale, translation or clip path, all of which Compose's VectorGroup keeps.
 */
class GroupNode(
    @JvmField val name: String,
    @JvmField val rotation: Float,
    pivotX: Float,
    pivotY: Float,
    scaleX: Float,
    scaleY: Float,
    translationX: Float,
    translationY: Float,
    clipPathData: List<PathParser.Command>,
    @JvmField val children: List<Any>,
)
