package serviceinfo

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import ui.serviceinfo.ServiceInfoFragment

/** A pick in the service's phone contacts list: the dialer opens with that contact's number. */
class ServiceItemClickListener(val kind: Int, val fragment: ServiceInfoFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val contact = fragment.phoneList[which]
        fragment.requireActivity().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phoneNumber)))
    }
}
