package actions

import android.content.Intent
import android.net.Uri
import android.view.View
import app.di3.ServiceLocator
import app.model.UserProfile
import contacts.ContactLoadCallback
import dialogs.DialogUtils
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.userinfo.account.managedata.ManageUserDataActivity

/**
 * The data screen's actions: kind 1 saves the marketing opt-in the form holds, which becomes the
 * new starting value; kind 0 drafts an email asking for the user's data.
 */
class ClickListener(val activity: ManageUserDataActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 1) {
            val optIn = activity.mUserOptInMarketForm.optIn
            val loadingDialog = DialogUtils.showLoading(activity)
            val onError = ContactLoadCallback(loadingDialog, activity, 1)
            ServiceLocator.getApi().updateUserProfile(null, null, null, optIn, null,
                callback = {
                    loadingDialog.dismiss()
                    (ServiceLocator.currentSession as UserProfile?)?.optInMarket = optIn
                    activity.userOptInMarketFlag = optIn
                    activity.updateSaveButtonState()
                },
                errorCallback = { error, code, _ -> onError(error, code) })
        } else {
            val email = (ServiceLocator.currentSession as UserProfile?)?.email ?: ""
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.download_your_data))
                .putExtra(Intent.EXTRA_TEXT, email)
            activity.startActivity(intent)
        }
    }
}
