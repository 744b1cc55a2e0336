// Stand-in for Compose's LazyLayoutPinnableItem: composes an item's content, with its key and index,
// where the pinned item list can keep it.
package app.pinning

import app.itemlayout.PinnedItemList
import runtime.Composer

object ItemComposables {
    @JvmStatic
    fun pinnableItem(key: Any?, index: Int, pinnedItemList: PinnedItemList, content: (Any?, Any?) -> Any?,
        composer: Composer, changed: Int) {
        // Key, index and the pinned list are ignored: content is composed directly and never
        // pinned, unlike LazyLayoutPinnableItem.
        content(composer, 0)
    }
}
