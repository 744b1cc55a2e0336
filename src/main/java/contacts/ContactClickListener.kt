/*
 * A click handler that starts the notify-contact edit screen with a blank form, numbered by the
 * count id it was built with.
 */
package contacts

import android.content.Intent
import android.view.View
import io.ralbetia.padamvx.userinfo.account.editcontacts.EditUserContactActivity
import io.ralbetia.padamvx.userinfo.account.editcontacts.editusernotifycontact.EditUserNotifyContactActivity

/** Opens the form of a new contact, numbered [contactCountId], with empty fields. */
class ContactClickListener(val activity: EditUserContactActivity, val contactCountId: Int, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // All values travel in one serializable HashMap under "extra-hashmap", so the edit screen
        // must read each field by these exact keys; the kind given at construction is not read.
        val extras = hashMapOf<String, Any>(
            "extra-notify-contact-name" to "",
            "extra-notify-contact-email" to "",
            "extra-notify-contact-uuid" to "",
            "extra-notify-contact-count-id" to contactCountId
        )
        activity.startActivity(Intent(activity, EditUserNotifyContactActivity::class.java).putExtra("extra-hashmap", extras))
    }
}
