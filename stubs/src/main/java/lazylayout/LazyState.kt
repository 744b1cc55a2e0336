// Stand-in for Compose's LazyListState over items of known sizes in a viewport of known size: the
// first visible item and its scroll offset, the items laid out in the viewport, snapping to an
// item, and scrolling by pixels within the list's bounds.
package lazylayout

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import gestures.ScrollScope

class LazyState(private val itemSizes: List<Int>, private val viewportSize: Int, density: Density) : ScrollScope {
    class Position {
        internal var index = 0
        internal var offset = 0

        fun index(): Int = index

        fun scrollOffset(): Int = offset
    }

    class ItemInfo(val index: Int, val offset: Int, val size: Int) {
        // Added for app.support.MultiHandler: the item's key, its index, as these items have none.
        val key: Any get() = index
    }

    class LayoutInfo(private val count: Int, private val items: List<ItemInfo>) {
        fun itemCount(): Int = count

        fun visibleItems(): List<ItemInfo> = items
    }

    @JvmField
    val densityState: State<Density> = object : State<Density> {
        override val value: Density = density
    }

    @JvmField
    val scrollPosition = Position()

    private var position = 0f

    private fun start(index: Int): Int = itemSizes.take(index).sum()

    private fun maxScroll(): Float = maxOf(0, itemSizes.sum() - viewportSize).toFloat()

    private fun moveTo(newPosition: Float) {
        position = newPosition
        var index = 0
        var remaining = newPosition.toInt()
        while (index < itemSizes.size - 1 && remaining >= itemSizes[index]) {
            remaining -= itemSizes[index]
            index++
        }
        scrollPosition.index = index
        scrollPosition.offset = remaining
    }

    fun layoutInfo(): LayoutInfo {
        val items = mutableListOf<ItemInfo>()
        var index = scrollPosition.index
        var offset = -scrollPosition.offset
        while (index < itemSizes.size && offset < viewportSize) {
            items.add(ItemInfo(index, offset, itemSizes[index]))
            offset += itemSizes[index]
            index++
        }
        return LayoutInfo(itemSizes.size, items)
    }

    /** Puts item [index] at the top, scrolled by [offset], as far as the list's end allows. */
    fun snapToItem(index: Int, offset: Int) {
        val item = index.coerceIn(0, maxOf(0, itemSizes.size - 1))
        // Takes effect at once, whereas Compose's scrollToItem suspends and the new position shows
        // in layoutInfo only after the next measure pass.
        moveTo((start(item) + offset).toFloat().coerceIn(0f, maxScroll()))
    }

    override fun scrollBy(pixels: Float): Float {
        val target = position + pixels
        val bounded = target.coerceIn(0f, maxScroll())
        val consumed = if (bounded == target) pixels else bounded - position
        moveTo(bounded)
        return consumed
    }
}
