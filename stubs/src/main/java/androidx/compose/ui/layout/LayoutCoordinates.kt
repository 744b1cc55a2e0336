// Stand-in for Compose's LayoutCoordinates.boundsInWindow() as Kotlin code calls it: the layout's
// box in the window (the host's root), on the LayoutCoordinates stand-in (layout.LayoutCoordinates).
package androidx.compose.ui.layout

import geometry.Rect
import geometry.Sizes
import layout.LayoutCoordinates

fun LayoutCoordinates.boundsInWindow(): Rect {
    val origin = localToRoot(0L)
    val left = Sizes.width(origin)
    val top = Sizes.height(origin)
    // Unclipped here; Compose clips these bounds to the parents and the window.
    return Rect(left, top, left + Sizes.width(getSize()), top + Sizes.height(getSize()))
}
