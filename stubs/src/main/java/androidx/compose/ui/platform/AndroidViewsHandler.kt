// Stand-in for Compose UI's AndroidViewsHandler: the Android views of a compose view's layout nodes,
// with the maps between their holders and the nodes, in both directions.
package androidx.compose.ui.platform

import android.view.View

/**
 * Not a ViewGroup, unlike Compose's AndroidViewsHandler.
 */
class AndroidViewsHandler {
    val holderToLayoutNode = HashMap<Any?, Any?>()
    val layoutNodeToHolder = HashMap<Any?, Any?>()
    val views = ArrayList<View>()

    fun addView(view: View) {
        views.add(view)
    }
}
