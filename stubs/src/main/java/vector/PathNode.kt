// Stand-in for Compose's VectorPath: a path of a vector image, its commands and how it is filled
// and stroked (fillType 0 non-zero, 1 even-odd; caps 0 butt, 1 round, 2 square; joins 0 miter,
// 1 round, 2 bevel).
package vector

import graphics.BrushValue

/**
 * Keeps only the path data, brushes, stroke width and cap, while Compose's VectorPath keeps every
 * argument.
 */
class PathNode(
    name: String,
    @JvmField val pathData: List<PathParser.Command>,
    fillType: Int,
    @JvmField val fill: BrushValue?,
    fillAlpha: Float,
    @JvmField val stroke: BrushValue?,
    strokeAlpha: Float,
    @JvmField val strokeLineWidth: Float,
    @JvmField val strokeLineCap: Int,
    strokeLineJoin: Int,
    strokeLineMiter: Float,
    trimPathStart: Float,
    trimPathEnd: Float,
    trimPathOffset: Float,
)
