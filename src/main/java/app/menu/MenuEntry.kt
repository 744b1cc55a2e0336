package app.menu

/** A menu item's id with the string resources of its title and condensed title (0 when absent). */
data class MenuEntry(val itemId: Int, val titleRes: Int, val titleCondensedRes: Int)
