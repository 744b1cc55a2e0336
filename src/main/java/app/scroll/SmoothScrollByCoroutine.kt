package app.scroll

/**
 * Scrolls this host by [amount].
 */
internal suspend fun ScrollHost.smoothScrollBy(
    amount: Float,
) {
    // Suspends until the scroll driven by the host finishes.
    executeScroll(amount)
}
