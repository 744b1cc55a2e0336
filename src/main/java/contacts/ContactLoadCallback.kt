/*
 * An error callback taking the error and its code, which dismisses the spinner before raising the
 * alert so the two do not overlap.
 */
package contacts

import android.app.Activity
import app.shared.helpers.DialogUtils
import app.alerts.PopupDialog

/** A failed account call: closes the loading dialog and shows the server's message. */
class ContactLoadCallback(val dialog: PopupDialog, val activity: Activity, val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(error: Any?, code: Any?) {
        dialog.dismiss()
        // A null error falls back to a string resource for its text; the code argument is not
        // read.
        DialogUtils.showAlertDialog(activity, error?.toString() ?: activity.getString(2131886341), null,
            activity.getString(2131886211), null, null, null, 236)
    }
}
