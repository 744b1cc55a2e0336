package app.api.parse

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * A link's click (kind 20, the ride details' VGI "learn more" link, made by the panel [owner]): opens
 * [url] in the browser.
 */
class LinkClickListener(val url: String, val kind: Int, val owner: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
