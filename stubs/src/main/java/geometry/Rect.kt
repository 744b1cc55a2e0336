// Stand-in for Compose's geometry Rect (minified d0.d): a rectangle by its four edges, in pixels,
// equal by value as Compose's is; a() is its center, packed as geometry.Sizes packs an offset.
package geometry

data class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    val width: Float get() = right - left

    fun a(): Long = Sizes.pack((left + right) / 2, (top + bottom) / 2)
}
