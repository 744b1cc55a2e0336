/*
 * A success callback that closes the dialog before finishing the activity, and returns Unit
 * whatever contact it is handed.
 */
package contacts

import android.app.Activity
import app.alerts.PopupDialog

/** A notify contact saved (kind 0 created, kind 1 edited): the loading dialog closes, then the form. */
class ContactSavedCallback(val dialog: PopupDialog, val activity: Activity, val kind: Int) : (Any?) -> Any? {

    override fun invoke(contact: Any?): Any? {
        dialog.dismiss()
        activity.finish()
        return Unit
    }
}
