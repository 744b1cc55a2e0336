// Stand-in for Compose's VectorGroup: a group of a vector image, with its transform, its clip and
// its children (groups and paths).
package vector

class GroupNode(
    @JvmField val name: String,
    @JvmField val rotation: Float,
    @JvmField val pivotX: Float,
    @JvmField val pivotY: Float,
    @JvmField val scaleX: Float,
    @JvmField val scaleY: Float,
    @JvmField val translationX: Float,
    @JvmField val translationY: Float,
    @JvmField val clipPathData: List<PathParser.Command>,
    @JvmField val children: List<Any>,
)
