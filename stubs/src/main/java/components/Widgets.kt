// Stand-in for two Stripe text composables the code calls under this name: the payment sheet's
// HtmlText with inline images, and Financial Connections' AnnotatedText, whose clickable spans
// report their URL.
package components

import android.text.Spanned
import android.text.style.URLSpan
import com.stripe.android.financialconnections.ui.v_2
import com.stripe.android.financialconnections.ui.w_2
import html.HtmlText
import icons.InlineIcon
import markup.TextAnnotation
import nodes.UiNode
import runtime.Composer
import text.SpanStyle
import text.TextStyling
import ui.UiModifier

object Widgets {
    /** The text of html (its markup read), drawn in color and style, with the images it names by key. */
    fun textWithIcons(html: String, modifier: UiModifier, icons: Map<String, InlineIcon>, color: Long, style: TextStyling) {
        val composer = Composer.current()
        composer.createNode { UiNode("text", modifier, icons) }
        // color and style go unused, so the text is emitted plain, unlike Stripe's HtmlText, which
        // draws it in that color and style.
        composer.emitText(HtmlText.parse(html).toString())
        composer.endNode()
    }

    /**
     * The text of a text resource, in defaultStyle with the annotation styles on its spans; a click
     * on a clickable span calls onClickableTextClick with its URL.
     */
    fun annotatedText(text: w_2?, onClickableTextClick: (String) -> Unit, defaultStyle: TextStyling,
            annotationStyles: Map<TextAnnotation, SpanStyle>) {
        val value = (text as? v_2)?.value ?: return
        val composer = Composer.current()
        val onClick: (Int) -> Unit = { offset ->
            (value as? Spanned)?.getSpans(offset, offset, URLSpan::class.java)?.firstOrNull()?.let { onClickableTextClick(it.url) }
        }
        composer.createNode { UiNode("text", null, onClick) }
        composer.emitText(value.toString())
        composer.endNode()
    }
}
