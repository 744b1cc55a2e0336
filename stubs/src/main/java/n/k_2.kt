// Stand-in for AppCompat's MenuBuilder: a menu that its presenters are told about, holding its
// items in a real android.view.Menu (the one an android.widget.PopupMenu makes); add(group, id,
// order, title) and getItem(index) as Menu's, and performItemAction tells its callback (mCallback,
// the MenuBuilder.Callback) which item was picked.
package n

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

open class k_2(context: Context) {
    /** MenuBuilder.Callback: told of the item picked in the menu. */
    interface Callback {
        fun onMenuItemSelected(menu: k_2, item: MenuItem): Boolean
    }

    private val menu: Menu = PopupMenu(context, View(context)).menu

    @JvmField
    var callback: Callback? = null

    fun add(groupId: Int, itemId: Int, order: Int, titleRes: Int): MenuItem = menu.add(groupId, itemId, order, titleRes)

    fun getItem(index: Int): MenuItem = menu.getItem(index)

    fun size(): Int = menu.size()

    /**
     * Only asks the callback; AppCompat's MenuBuilder also runs the item's listener or intent and
     * opens its submenu.
     */
    fun performItemAction(item: MenuItem): Boolean = callback?.onMenuItemSelected(this, item) ?: false
}
