/*
 * A two-argument failure callback. It casts its untyped dialog, switch and activity, then closes
 * the dialog, flips the switch back with toggle and shows an alert with the error's text.
 */
package preferences

import android.app.Dialog
import android.content.Context
import android.widget.CompoundButton
import app.shared.helpers.DialogUtils

/**
 * The failure of saving a notification preference (kinds 0, creating, and 1, updating): the
 * loading dialog closes, the switch goes back to what the server holds and the error is shown.
 */
class PreferenceErrorHandler(val switch: Any?, val dialog: Any?, val activity: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(error: Any?, code: Any?) {
        (dialog as Dialog).dismiss()
        (switch as CompoundButton).toggle()
        val context = activity as Context
        // The message comes from error.toString(), so a null error shows as the text "null".
        DialogUtils.showAlert(context, error.toString(), null, context.getString(2131886211), null, null, 236)
    }
}
