// Stand-in for Stripe's HTML text reading: the styled text of an HTML string, links kept as URL
// spans and bold as bold spans.
package html

import android.text.Html

object HtmlText {
    fun parse(html: String): CharSequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
