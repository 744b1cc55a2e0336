/*
 * Reacts to a failed request by closing its loading dialog, then showing the error text in an
 * error dialog built from the form's context, with the app's generic error message.
 */
package errors

import android.app.Dialog
import android.content.Context
import app.shared.helpers.DialogUtils
import io.ralbetia.padamvx.R
import login.LoginCodeViewHolder

/**
 * The failure of sending a cancelled ride's reason (kind 4): the loading dialog goes and the error
 * is shown over the form. The click dispatcher passes no callback.
 */
class CancelErrorHandler(
    val dialog: Dialog,
    val form: LoginCodeViewHolder,
    val callback: Any?,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(error: Any?, code: Any?) {
        dialog.dismiss()
        val context = form.context as Context
        // A null error shows as the text "null".
        DialogUtils.showErrorDialog(context, error.toString(), null, context.getString(R.string.generic_error_message), null, null, 0)
    }
}
