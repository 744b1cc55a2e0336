package app.scroll

/** A scrollable list that can jump to an item and scroll by pixels. */
interface ScrollHost {
    /** Returns once the item at [index] is shown at the top. */
    suspend fun scrollToItem(index: Int)

    /** Returns once the content has scrolled by [amount] pixels. */
    suspend fun executeScroll(amount: Float)
}
