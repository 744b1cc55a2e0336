/*
 * Tracks a close click under the popup's screen name and then dismisses the popup's dialog.
 */
package popups

import android.view.View
import android.widget.TextView
import app.di3.ServiceLocator
import widgets.DetailsWidget

/** The close button of a popup (kind 4): tracks the click and closes the popup's dialog. */
class PopupCloseListener(val kind: Int, private val popup: DetailsWidget) : View.OnClickListener {
    override fun onClick(view: View) {
        // A clicked view that is not a TextView is tracked with a null label. A missing tracker or
        // dialog skips only that step.
        val label = (view as? TextView)?.text?.toString()
        ServiceLocator.tracker?.trackClick(popup.screenName, label, null, null)
        popup.dialog?.dismiss()
    }
}
