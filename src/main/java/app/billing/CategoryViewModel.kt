/*
 * store and nameTracker are one CardRangeStore under two names.
 */
package app.billing

/**
 * The card number field's brand state: the store of the card range found for the number, which
 * is also what is told of each number typed.
 */
class CategoryViewModel(@JvmField val store: CardRangeStore) {
    @JvmField
    val nameTracker: CardRangeStore = store
}
