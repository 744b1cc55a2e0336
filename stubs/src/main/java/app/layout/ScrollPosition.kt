// Stand-in for Compose's LazyListScrollPosition: the first visible item's index and how far it is
// scrolled, with the key of that item, used to find it again when the items change.
package app.layout

class ScrollPosition(initialIndex: Int, initialScrollOffset: Int, val kind: Int) {
    private var index = initialIndex
    private var scrollOffset = initialScrollOffset

    /** The key of the item at index when it was last measured; null until then. */
    var lastKey: Any? = null

    fun index(): Int = index

    fun scrollOffset(): Int = scrollOffset

    /** Moves to index, scrolled by scrollOffset; both must be 0 or more. */
    fun update(index: Int, scrollOffset: Int) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        require(scrollOffset >= 0) { "scrollOffset should be non-negative ($scrollOffset)" }
        this.index = index
        this.scrollOffset = scrollOffset
    }
}
