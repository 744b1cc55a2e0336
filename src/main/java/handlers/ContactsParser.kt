/*
 * Closes the loading dialog and replaces the activity's contact list with the received one, then
 * refreshes its list and its notify button.
 */
package handlers

import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity
import app.alerts.PopupDialog

/** The customer's contacts arrived: they replace the listed ones and the add button follows. */
class ContactsParser(val dialog: PopupDialog, val kind: Int, val activity: EditUserContactActivity) : (Any?) -> Any? {

    override fun invoke(contacts: Any?): Any? {
        dialog.dismiss()
        activity.items.clear()
        // Null entries are dropped, and a value that isn't a List fails the cast.
        activity.items.addAll((contacts as List<*>).filterNotNull())
        activity.setupRecyclerView()
        activity.updateNotifyButton()
        return Unit
    }
}
