// Stand-in for assorted library helpers the code calls under this name: Compose's rememberSaveable
// and BasicText, the contrast ratio Material's text selection colours are chosen by, and Stripe's
// APIConnectionException.create.
package basics

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import graphics.ColorConversions
import graphics.ColorMath
import graphics.ColorValue
import net.gardanex.ApiException
import net.gardanex.DefaultApiException
import runtime.Composer
import saveable.StateSaver
import text.StyledString
import text.TextLayoutResult
import text.TextStyling
import ui.UiModifier
import java.io.IOException

object Basics {
    /**
     * rememberSaveable: the value made by init, remembered in the composition; the host keeps no
     * saved instance state, so the saver is never asked to restore one.
     */
    @Suppress("UNUSED_PARAMETER")
    fun <T> rememberSaveable(inputs: Array<Any?>, saver: StateSaver, init: () -> T): T = remember { init() }

    /** BasicText: a text node, and its layout (one line unless it wraps at newlines) to onTextLayout. */
    fun basicText(text: StyledString, modifier: UiModifier, style: TextStyling, onTextLayout: (TextLayoutResult) -> Unit,
            overflow: TextOverflow, softWrap: Boolean, maxLines: Int) {
        val composer = Composer.current()
        composer.createNode { nodes.UiNode("text", modifier, style) }
        composer.emitText(text.text)
        composer.endNode()
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)
        // The low 32 bits are read as a float and used directly as pixels, with no density or font
        // scale applied, unlike Compose, which converts sp to pixels.
        if (style.fontSize != 0L) {
            paint.textSize = Float.fromBits(style.fontSize.toInt())
        }
        // The layout width is the text's own width, so softWrap has no effect and lines break only
        // at newlines, unlike BasicText, which wraps within the width it is given.
        val width = Math.max(1, Math.ceil(Layout.getDesiredWidth(text.text, paint).toDouble()).toInt())
        val layout = StaticLayout.Builder.obtain(text.text, 0, text.text.length, paint, width)
            .setMaxLines(maxLines)
            .setEllipsize(if (overflow.value == 2) android.text.TextUtils.TruncateAt.END else null)
            .build()
        onTextLayout(TextLayoutResult(text.text, layout))
    }

    /** The contrast of text over a selection of primary at alpha drawn over background (WCAG). */
    fun contrastRatio(primary: ColorValue, alpha: Float, textColor: ColorValue, background: ColorValue): Float {
        val selection = compositeOver(ColorConversions.toArgb(primary.copy(alpha).value), ColorConversions.toArgb(background.value))
        val foreground = compositeOver(ColorConversions.toArgb(textColor.value), selection)
        val lighter = ColorMath.luminance(ColorValue.fromArgb(foreground)) + 0.05
        val darker = ColorMath.luminance(ColorValue.fromArgb(selection)) + 0.05
        return (Math.max(lighter, darker) / Math.min(lighter, darker)).toFloat()
    }

    private fun compositeOver(top: Int, bottom: Int): Int {
        val a = (top ushr 24) / 255f
        val b = (bottom ushr 24) / 255f
        val out = a + b * (1 - a)
        fun channel(shift: Int): Int {
            if (out == 0f) return 0
            val t = (top shr shift and 0xff) / 255f
            val u = (bottom shr shift and 0xff) / 255f
            return Math.round((t * a + u * b * (1 - a)) / out * 255f)
        }
        return (Math.round(out * 255f) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }

    /** APIConnectionException.create: an IOException during a request, as Stripe reports it. */
    fun connectionException(e: IOException, url: String?): ApiException {
        val displayUrl = if (url != null) " ($url)" else ""
        return DefaultApiException(
            "IOException during API request to Stripe$displayUrl: ${e.message}. Please check your internet " +
                "connection and try again. If this problem persists, you should check Stripe's service status at " +
                "https://status.stripe.com/, or let us know at support@stripe.com.",
            e,
        )
    }
}
