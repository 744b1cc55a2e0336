/*
 * Runs once per registration: the first layout callback unregisters the listener, then copies the
 * content's measured height onto the banner.
 */
package app.home

import android.view.View
import android.view.ViewTreeObserver

/**
 * Sizes the home banner once the next layout is done: the banner keeps the height its [content]
 * was laid out at, then the listener leaves [observer].
 */
class BannerLayoutListener(
    private val observer: ViewTreeObserver,
    private val banner: View,
    val fragment: HomeFragment,
    private val content: View,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (observer.isAlive) {
            // Removing from an observer that is no longer alive throws, hence the isAlive check.
            // Removal comes first so later layouts never resize the banner.
            observer.removeOnGlobalLayoutListener(this)
        }
        val height = content.height
        val params = banner.layoutParams
        // A height of 0, as before the content is laid out, is ignored. An equal height skips the
        // relayout that assigning layoutParams requests.
        if (params != null && params.height != height && height > 0) {
            params.height = height
            banner.layoutParams = params
        }
    }
}
