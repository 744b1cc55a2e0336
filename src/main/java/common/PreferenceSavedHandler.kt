/*
 * Dismisses before reading the result, so the dialog closes even when the cast or getInt fails;
 * getInt throws JSONException when id is missing or cannot be read as an int.
 */
package common

import android.app.Dialog
import app.model.Settings2
import org.json.JSONObject

/**
 * The answer to a notification preference created on the server (kind 22): the loading dialog
 * closes and the preference keeps the id the server gave it, so the next change updates it.
 */
class PreferenceSavedHandler(val activity: Any?, val preference: Any?, val dialog: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        (dialog as Dialog).dismiss()
        (preference as Settings2).id = (result as JSONObject).getInt("id")
    }
}
