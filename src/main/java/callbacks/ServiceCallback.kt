/*
 * Receives the check's result as two values; only the first is read, and only on failure, as the
 * message.
 */
package callbacks

import app.di3.ServiceLocator
import app.shared.helpers.DialogUtils
import app.user.CurrentUser
import io.ralbetia.padamvx.userinfo.account.editphone.EditUserPhoneActivity
import phone.HostScreen
import app.alerts.PopupDialog

/**
 * The outcome of the phone number check of the phone edit screen: kind 1 takes the validated
 * number as the user's and closes the screen, kind 2 shows the error. Both close the loading
 * dialog first.
 */
class ServiceCallback(val dialog: PopupDialog, val activity: EditUserPhoneActivity, val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        dialog.dismiss()
        // Every kind other than 1 takes the error branch, not just kind 2.
        if (kind == 1) {
            (ServiceLocator.currentSession as CurrentUser?)?.phoneNumber = HostScreen.getFullNumber(activity.phoneNumberView)
            // The screen finishes even when no session is set and so no number was stored.
            activity.finish()
        } else {
            // When there is no message, the alert falls back to a fixed string resource.
            DialogUtils.showAlertDialog(activity, first?.toString() ?: activity.getString(2131886341), null,
                activity.getString(2131886211), null, null, null, 236)
        }
    }
}
