// Stand-in for Compose's ContentScale (minified name): how an image is scaled into the bounds it
// is given; the scale factor for a source of srcWidth x srcHeight in dstWidth x dstHeight.
package app.layout

fun interface G_2 {
    /**
     * Gives one factor for both axes, whereas Compose's ContentScale gives a ScaleFactor with
     * separate horizontal and vertical parts.
     */
    fun scale(srcWidth: Float, srcHeight: Float, dstWidth: Float, dstHeight: Float): Float

    // Added for app.util.ViewExtensions: ContentScale.Fit as Kotlin code reads it, the companion's
    // Fit (r0.j.c).
    companion object {
        val Fit: G_2
            get() = r0.j.c
    }
}
