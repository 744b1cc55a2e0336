package links

import android.content.Intent
import android.net.Uri
import android.view.View
import widgets.DetailsWidget

/** The link button of a popup (kind 17): opens [link] in a browser and closes the popup. */
class PopupLinkListener(private val popup: DetailsWidget, val kind: Int, private val link: String) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        view.context.startActivity(intent)
        popup.dialog?.dismiss()
    }
}
