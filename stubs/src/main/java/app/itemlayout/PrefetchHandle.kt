// Stand-in for Compose's LazyLayoutPrefetchState.PrefetchHandle: an item composed ahead of time,
// which can be given up.
package app.itemlayout

fun interface PrefetchHandle {
    fun cancel()
}
