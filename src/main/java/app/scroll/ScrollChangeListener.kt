/*
 * Scroll listener that ignores every scroll change; kind and owner are stored as given.
 */
package app.scroll

import android.view.ViewTreeObserver

/**
 * A scroll listener of a form's scroll view (kind 1: the sign-up sheet). What the sheet does on
 * scrolling is not known to the build, so it does nothing.
 */
class ScrollChangeListener(val kind: Int, val owner: Any?) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
    }
}
