/*
 * An error callback of the pay screen. It takes the error and its code, dismisses the screen's
 * loading dialog when one exists, then shows the error.
 */
package data

import app.shared.helpers.DialogUtils
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity

/**
 * The failure of the pay screen's Google Pay payment intent (kind 18): the screen's loading dialog
 * goes and the error is shown.
 */
class PaymentErrorHandler(val kind: Int, val activity: VelbeBexActivity) : (Any?, Any?) -> Unit {
    override fun invoke(error: Any?, code: Any?) {
        activity.loadingDialog?.dismiss()
        // toString on a null error gives the text "null"; the code and kind are not read.
        DialogUtils.showErrorDialog(activity, error.toString(), null, activity.getString(R.string.generic_error_message), null, null, 0)
    }
}
