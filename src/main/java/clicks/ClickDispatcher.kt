package clicks

import android.view.View
import android.widget.EditText
import app.api2.DispatchedCallback
import app.di3.ServiceLocator
import app.reservation.HttpMethod
import dialogs.DialogUtils
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity

/**
 * Sends the new password of the reset form with the token from the reset email. On success the
 * screen closes; field errors from the server are shown through the form's error callback.
 */
class ClickDispatcher(val activity: ResetPasswordActivity, val kind: Int, val token: String) : View.OnClickListener {

    override fun onClick(view: View) {
        val password = (activity.binding.titleText as EditText).text.toString()
        val confirmation = (activity.binding.optionsLayout as EditText).text.toString()
        val loadingDialog = DialogUtils.showLoading(activity)
        val onError = DispatchedCallback(loadingDialog, 14, activity)
        val body = hashMapOf<String, Any>(
            "token" to token,
            "password" to password,
            "password_confirmation" to confirmation
        )
        ServiceLocator.getApi().request(
            HttpMethod.POST,
            "reset-user-password",
            extraParams = body,
            signed = false,
            callback = {
                loadingDialog.dismiss()
                activity.finish()
            },
            errorCallback = { error, code, json -> onError.invoke(error, code, json) }
        )
    }
}
