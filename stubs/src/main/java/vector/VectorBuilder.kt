// Stand-in for Compose's ImageVector.Builder: the stack of groups being built (the root first),
// closed into the image by build(), once.
package vector

import graphics.BrushValue
import graphics.ColorValue
import node.VectorImage

class VectorBuilder(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
) {
    constructor(
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
    ) : this("", defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)

    // Added for app.chip.ChipIconLambda: the named form with default arguments; a set bit of
    // defaults takes that parameter's default: 32 tintColor (unspecified), 64 tintBlendMode (SrcIn),
    // 128 autoMirror (false).
    constructor(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
        defaults: Int,
    ) : this(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) ColorValue.UNSPECIFIED else tintColor,
        if (defaults and 64 != 0) 5 else tintBlendMode,
        defaults and 128 == 0 && autoMirror,
    )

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
        // The image gets neither the tint blend mode nor the auto-mirror flag, which this builder
        // drops, while Compose's ImageVector carries both.
        return VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, groups[0].toNode(), tintColor)
    }

    companion object {
        // Added for app.chip.ChipIconLambda: addPath(pathData, fill = fill) with the other
        // parameters at their defaults (non-zero fill, full alpha, no stroke).
        @JvmStatic
        fun addPath(builder: VectorBuilder, pathData: List<PathParser.Command>, fill: BrushValue) {
            builder.checkNotBuilt()
            builder.groups[builder.groups.size - 1].children.add(
                PathNode("", pathData, 0, fill, 1f, null, 1f, 0f, 0, 0, 4f, 0f, 1f, 0f),
            )
        }
    }

    private fun GroupBuilder.toNode() = GroupNode(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX,
        translationY, clipPathData, children)
}
