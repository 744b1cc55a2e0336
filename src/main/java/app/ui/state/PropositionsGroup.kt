/*
 * Maps between index and stable key in both directions over itemCount items.
 */
package app.ui.state

/** The items of a list by index, each with a key that stays with it when the items change. */
interface PropositionsGroup {
    val itemCount: Int

    fun getKey(index: Int): Any

    /** The index of the item with key, or -1. */
    fun getIndex(key: Any): Int
}
