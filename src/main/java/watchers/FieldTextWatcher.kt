/*
 * After each edit, compares the field's whole text with the profile value chosen by index and
 * stores the result in the activity's changed flags. Any index other than 0 or 1 is compared with
 * the last name.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import io.ralbetia.padamvx.userinfo.account.edituserinfo.EditUserInfoActivity

/**
 * Marks the user-info field at [index] (0 email, 1 first name, 2 last name) as changed while its
 * text differs from the signed-in user's value.
 */
class FieldTextWatcher(val activity: EditUserInfoActivity, val index: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val profile = activity.userProfile
        val original = when (index) {
            0 -> profile.email
            1 -> profile.firstName
            else -> profile.lastName
        }
        // Restoring the original text sets the flag back to false.
        activity.customFieldsHelper.changed[index] = s.toString() != original
    }
}
