/*
 * Neither the message nor the code is shown or logged, so closing the dialog is the only visible
 * sign of the failure.
 */
package common

import android.app.Dialog
import app.home.HomeFragment

/**
 * What the home screen does when the stored customer's session can't be read again ([message],
 * [code]): closes [dialog]; the screen stays as it is.
 */
class SessionRefreshFailure(private val dialog: Dialog, val kind: Int, val fragment: HomeFragment) : (Any?, Any?) -> Unit {
    override fun invoke(message: Any?, code: Any?) {
        dialog.dismiss()
    }
}
