/*
 * Whatever the result, even null, invoke only dismisses the dialog; kind plays no part.
 */
package loading

import android.app.Dialog

/** A request's answer that only closes its loading dialog. */
class DialogDismisser(val dialog: Dialog, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        dialog.dismiss()
    }
}
