// Stand-in for Compose's ImageVector.Builder: the stack of groups being built (the root first),
// closed into the image by build(), once.
package vector

import node.VectorImage

class VectorBuilder(
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
) {
    @JvmField val groups: ArrayList<GroupBuilder> = arrayListOf(GroupBuilder())
    private var built = false

    fun checkNotBuilt() {
        check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }
    }

    fun build(): VectorImage {
        checkNotBuilt()
        while (groups.size > 1) {
            val group = groups.removeAt(groups.size - 1)
            groups[groups.size - 1].children.add(group.toNode())
        }
        built = true
        return VectorImage("", defaultWidth, defaultHeight, viewportWidth, viewportHeight, groups[0].toNode(), tintColor)
    }

    private fun GroupBuilder.toNode() = GroupNode(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX,
        translationY, clipPathData, children)
}
