package contacts

import android.app.Activity
import app.shared.helpers.DialogUtils
import ui.ActivityContext

/** A failed account call: closes the loading dialog and shows the server's message. */
class ContactLoadCallback(val dialog: ActivityContext, val activity: Activity, val kind: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(error: Any?, code: Any?, json: Any?) {
        dialog.dismiss()
        DialogUtils.showAlertDialog(activity, error?.toString() ?: activity.getString(2131886341), null,
            activity.getString(2131886211), null, null, null, 236)
    }
}
