/*
 * A dialog click listener. which is the index of the picked row in fragment.services, the
 * contact's type chooses the intent, and the contact's subtitle becomes the intent's URI. The
 * intent is started from the fragment's activity.
 */
package serviceinfo

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import ui.serviceinfo.ContactType
import ui.serviceinfo.ServiceInfoFragment

/**
 * A pick in the service's contacts list: the dialer opens with a phone's number, the mail app with
 * the mail address, the browser with the contact form.
 */
class ServiceItemClickListener(val kind: Int, val fragment: ServiceInfoFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which must be a valid index into services, or this lookup throws.
        val contact = fragment.services[which]
        val intent = when (contact.type) {
            ContactType.PHONE -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.subtitle))
            ContactType.EMAIL -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.subtitle))
            // For a contact form, the subtitle is used as the whole URI, with no scheme added.
            ContactType.CONTACT_FORM -> Intent(Intent.ACTION_VIEW, Uri.parse(contact.subtitle))
        }
        fragment.requireActivity().startActivity(intent)
    }
}
