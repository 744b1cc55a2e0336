// Stand-in for a failure callback the shrinker merged into A.N (kind 18): the request's dialog
// closes and the screen shows the error message in an alert.
package A

import android.app.Dialog
import android.content.Context
import app.shared.helpers.DialogUtils

class N_2(private val dialog: Dialog, kind: Int, private val screen: Context) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(message: Any?, code: Any?, json: Any?): Any? {
        dialog.dismiss()
        DialogUtils.showAlert(screen, message.toString(), null, screen.getString(2131886211), null, null, 236)
        return Unit
    }
}
