/*
 * Finds an item's index by key, trying the last known position before asking the group to search.
 */
package app.items

import app.ui.state.PropositionsGroup

object ItemKeys {
    /**
     * The index of the item with key, trying lastIndex first: lastIndex itself when key is null,
     * when there are no items, or when no item has that key.
     */
    @JvmStatic
    fun findIndexByKey(provider: PropositionsGroup, key: Any?, lastIndex: Int): Int {
        if (key == null || provider.itemCount == 0) {
            return lastIndex
        }
        // The cheap check comes first. lastIndex is bounds-checked against itemCount, so lastIndex
        // 5 with 3 items goes straight to getIndex.
        if (lastIndex < provider.itemCount && key == provider.getKey(lastIndex)) {
            return lastIndex
        }
        val index = provider.getIndex(key)
        // getIndex returns -1 when no item has the key.
        return if (index != -1) index else lastIndex
    }
}
