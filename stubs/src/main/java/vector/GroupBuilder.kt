// Stand-in for Compose's ImageVector.Builder GroupParams: a group being built, with the paths and
// groups added to it so far.
package vector

class GroupBuilder(
    @JvmField val name: String = "",
    @JvmField val rotation: Float = 0f,
    @JvmField val pivotX: Float = 0f,
    @JvmField val pivotY: Float = 0f,
    @JvmField val scaleX: Float = 1f,
    @JvmField val scaleY: Float = 1f,
    @JvmField val translationX: Float = 0f,
    @JvmField val translationY: Float = 0f,
    @JvmField val clipPathData: List<PathParser.Command> = emptyList(),
) {
    @JvmField val children: MutableList<Any> = ArrayList()
}
