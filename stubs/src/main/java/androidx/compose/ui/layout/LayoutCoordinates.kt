// Stand-in for Compose's LayoutCoordinates.boundsInWindow() as Kotlin code calls it: the layout's
// box in the window (the host's root), on the LayoutCoordinates stand-in (app.layout.LayoutCoords).
package androidx.compose.ui.layout

import app.layout.LayoutCoords
import geometry.Rect
import geometry.Sizes

fun LayoutCoords.boundsInWindow(): Rect {
    val origin = localToRoot(0L)
    val left = Sizes.width(origin)
    val top = Sizes.height(origin)
    return Rect(left, top, left + Sizes.width(getSize()), top + Sizes.height(getSize()))
}
