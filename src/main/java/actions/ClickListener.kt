/*
 * One listener class serves three buttons of ManageUserDataActivity, chosen by kind when it is
 * built. Kind 1 calls the API through ServiceLocator and shows a loading dialog that both of its
 * callbacks receive. Kind 2 only shows a confirmation dialog. Any other kind, 0 included, builds
 * an email intent.
 */
package actions

import android.content.Intent
import android.net.Uri
import android.view.View
import app.alerts.PopupDialog
import app.callbacks.ActionLambda
import app.di3.ServiceLocator
import app.dispatch.TaskLambda
import app.model.UserProfile
import contacts.ContactLoadCallback
import dialogs.DialogUtils
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity

/**
 * The data screen's actions: kind 1 saves the marketing opt-in the form holds, which becomes the
 * new starting value (TaskLambda kind 21); kind 2 asks to confirm the account's deletion, which the confirmation's
 * dialog hands to ActionLambda kind 13; kind 0 drafts an email asking for the user's data.
 */
class ClickListener(val activity: ManageUserDataActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 1) {
            // Read at click time, so the request sends whatever the form currently holds.
            val optIn = activity.mUserOptInMarketForm.optIn
            val loadingDialog = DialogUtils.showLoading(activity)
            // Built before the call so the error path reaches the same loading dialog as the
            // success path.
            val onError = ContactLoadCallback(loadingDialog, activity, 1)
            ServiceLocator.getApi().updateUserProfile(null, null, null, optIn, null,
                callback = { TaskLambda(loadingDialog, 21, activity).invoke() },
                errorCallback = { error, code, _ -> onError(error, code) })
        } else if (kind == 2) {
            // lateinit lets the button lambda refer to the dialog that showAlert returns. The
            // lambda runs only on a click, which comes after the assignment.
            lateinit var confirmation: PopupDialog
            confirmation = app.shared.helpers.DialogUtils.showAlert(activity, activity.getString(R.string.delete_account_confirmation),
                activity.getString(R.string.delete_account), activity.getString(R.string.delete),
                activity.getString(R.string.action_cancel), { ActionLambda(13, activity).invoke(confirmation) }, 0)
        } else {
            // With no session, or a session without an email, the body is empty.
            val email = (ServiceLocator.currentSession as UserProfile?)?.email ?: ""
            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps and leaves the
            // recipient blank.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.download_your_data))
                .putExtra(Intent.EXTRA_TEXT, email)
            activity.startActivity(intent)
        }
    }
}
