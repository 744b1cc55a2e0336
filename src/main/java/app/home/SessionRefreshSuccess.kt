/*
 * A one-argument callback that ignores its event and dismisses the dialog it was built with.
 */
package app.home

import android.app.Dialog

/** What the home screen does once the stored customer's session is read again: closes [dialog]. */
class SessionRefreshSuccess(private val dialog: Dialog, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        dialog.dismiss()
    }
}
