// Stand-in for Compose's geometry Rect: a rectangle by its four edges, in pixels.
package d0

data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
