// Stand-in for the onDispose result (kind 12) of the effect that listens to a view's attachment:
// it stops listening.
package app.scroll

import android.view.View
import views.ViewCompatHelper

class ViewHolderBinding(val kind: Int, val view: View) {
    fun dispose() {
        ViewCompatHelper.setListener(view, null)
    }
}
