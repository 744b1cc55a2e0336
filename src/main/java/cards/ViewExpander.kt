/*
 * Only sets the view visible; this class has no way to hide it again.
 */
package cards

import android.view.View

/** Unfolds a card's body. */
class ViewExpander {
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }
}
