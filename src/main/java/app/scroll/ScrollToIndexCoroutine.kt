package app.scroll

/**
 * Scrolls this host to the item at [targetIndex].
 */
internal suspend fun ScrollHost.scrollToIndex(
    targetIndex: Int,
) {
    // Suspends until the host reports the item is shown.
    scrollToItem(targetIndex)
}
