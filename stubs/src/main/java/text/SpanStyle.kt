// Stand-in for Compose's SpanStyle: how characters of a text are drawn (foreground, font, spacing,
// shift, transform, locales, background, decoration, shadow and draw style); sizes are packed
// TextUnits, colours packed Compose colours.
package text

import app.drawing.DrawStyle
import app.style.TextForeground
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.ColorValue
import graphics.Shadow
import style.TextDecoration
import textstyle.BaselineShift
import textstyle.TextGeometricTransform

class SpanStyle(
    @JvmField val textForegroundStyle: TextForeground?,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: FontStyle?,
    @JvmField val fontSynthesis: FontSynthesis?,
    @JvmField val fontFamily: FontFamily?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShift?,
    @JvmField val textGeometricTransform: TextGeometricTransform?,
    @JvmField val localeList: List<*>?,
    @JvmField val background: Long,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val shadow: Shadow?,
    @JvmField val platformStyle: Any?,
    @JvmField val drawStyle: DrawStyle?,
) {
    // Added for app.util.ViewExtensions: SpanStyle.copy(color = …) as Kotlin code calls it.
    fun copy(color: Long): SpanStyle = copy(this, color, 0)

    companion object {
        /** The span part of a flat text style: its colour, font size, weight and style, spacing and decoration. */
        @JvmStatic
        internal fun of(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                textDecoration: Any?): SpanStyle {
            // A packed colour of 0 counts as unspecified in this stub, while Compose's
            // TextForegroundStyle.from treats only Color.Unspecified that way and would paint a
            // packed 0 as transparent.
            val foreground: TextForeground = if (color == 0L || color == ColorValue.unspecified)
                textstyle.UnspecifiedStyle.INSTANCE else textstyle.ColorStyle(color)
            return SpanStyle(foreground, fontSize, fontWeight as? FontWeight, fontStyle as? FontStyle, null, null, null,
                letterSpacing, null, null, null, ColorValue.unspecified, textDecoration as? TextDecoration, null, null,
                null)
        }

        /** SpanStyle.copy with its default mask: a set bit 0 keeps the span's own colour. */
        @JvmStatic
        fun copy(span: SpanStyle, color: Long, mask: Int): SpanStyle =
            if (mask and 1 != 0) span else SpanStyle(textstyle.ColorStyle(color), span.fontSize, span.fontWeight,
                span.fontStyle, span.fontSynthesis, span.fontFamily, span.fontFeatureSettings, span.letterSpacing,
                span.baselineShift, span.textGeometricTransform, span.localeList, span.background, span.textDecoration,
                span.shadow, span.platformStyle, span.drawStyle)

        // Added for app.shared.helpers.DialogUtils: copy under the minified name it calls.
        @JvmStatic
        fun a(span: SpanStyle, color: Long, mask: Int): SpanStyle = copy(span, color, mask)
    }
}
