// Stand-in for Compose's GraphicsLayerScope: the alpha, scale and transform origin a layer is
// drawn with.
package app.graphics

open class GraphicsLayer {
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    /**
     * 0L packs the origin (0, 0), the top-left corner; Compose defaults to the center.
     */
    var transformOrigin = 0L
}
