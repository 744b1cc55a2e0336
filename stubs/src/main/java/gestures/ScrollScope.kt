// Stand-in for Compose's ScrollScope: where a scroll moves its content by a number of pixels.
package gestures

interface ScrollScope {
    /** Scrolls by [pixels] and gives back how many were consumed before a bound stopped it. */
    fun scrollBy(pixels: Float): Float

    // Added for app.api.MultiCaseLambda: scrollBy under its minified name.
    fun a(pixels: Float): Float = scrollBy(pixels)
}
