// Stand-in for Compose's LazyLayoutPinnedItemList: the items kept composed while they are pinned
// (by focus, say), even when scrolled out of view.
package app.itemlayout

class PinnedItemList
