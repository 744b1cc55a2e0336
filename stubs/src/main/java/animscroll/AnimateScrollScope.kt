// Stand-in for Compose's LazyListAnimateScrollScope: what the animated scroll of a lazy list reads
// from its state.
package animscroll

import lazylayout.LazyState

class AnimateScrollScope(@JvmField val state: Any) {
    fun firstVisibleIndex(): Int = (state as LazyState).scrollPosition.index()

    /** The offset of item [index] from the top of the viewport, or null when it is not laid out. */
    fun targetItemOffset(index: Int): Int? =
        (state as LazyState).layoutInfo().visibleItems().firstOrNull { it.index == index }?.offset
}
