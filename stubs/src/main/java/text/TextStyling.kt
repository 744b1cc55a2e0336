// Stand-in for Compose's TextStyle, with the fields the code reads or copies.
package text

import textstyle.TextAlignment
import java.util.Objects

open class TextStyling {
    @JvmField val color: Long
    @JvmField val fontSize: Long
    @JvmField val fontWeight: Any?
    @JvmField val fontStyle: Any?
    @JvmField val letterSpacing: Long
    @JvmField val textDecoration: Any?
    @JvmField val textAlign: TextAlignment?

    // Added for app.billing.ActivityNavigator and app.billing.StringFormatter: the style as Compose
    // keeps it, its span and paragraph parts and its platform style; a style made of those has the
    // flat values of its parts.
    @JvmField val spanStyle: SpanStyle
    @JvmField val paragraphStyle: ParagraphStyle
    @JvmField val platformStyle: Any?

    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            textDecoration: Any?, textAlign: TextAlignment?) {
        this.color = color
        this.fontSize = fontSize
        this.fontWeight = fontWeight
        this.fontStyle = fontStyle
        this.letterSpacing = letterSpacing
        this.textDecoration = textDecoration
        this.textAlign = textAlign
        // Every style built by this constructor, and so every copy result, has only these seven
        // values in its span and paragraph parts, so copying loses font family, line height,
        // platform style and the rest, which Compose's TextStyle.copy keeps.
        this.spanStyle = SpanStyle.of(color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration)
        this.paragraphStyle = ParagraphStyle(textAlign, null, ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT, null, null,
            null, null, null, null)
        this.platformStyle = null
    }

    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle, platformStyle: Any?) {
        this.color = spanStyle.textForegroundStyle!!.getColor()
        this.fontSize = spanStyle.fontSize
        this.fontWeight = spanStyle.fontWeight
        this.fontStyle = spanStyle.fontStyle
        this.letterSpacing = spanStyle.letterSpacing
        this.textDecoration = spanStyle.textDecoration
        this.textAlign = TextAlignment(paragraphStyle.textAlign)
        this.spanStyle = spanStyle
        this.paragraphStyle = paragraphStyle
        this.platformStyle = platformStyle
    }

    // Added for app.util.ViewExtensions: TextStyle.copy(color = …) and toSpanStyle() as Kotlin code
    // calls them.
    fun copy(color: Long): TextStyling = copy(this, color, 0L, null, null, 0L, null, null, 0x1000 or 0x4000 or 0x8e)

    fun toSpanStyle(): SpanStyle = spanStyle

    // Added for app.shared.helpers.DialogUtils: the span style under the minified name it reads (a).
    val a: SpanStyle get() = spanStyle

    /**
     * Only the seven flat values are compared, so two styles that differ only in font family, line
     * height or platform style are equal here, while Compose's TextStyle.equals compares them too.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TextStyling) {
            return false
        }
        return color == other.color && fontSize == other.fontSize && letterSpacing == other.letterSpacing &&
            fontWeight == other.fontWeight && fontStyle == other.fontStyle &&
            textDecoration == other.textDecoration && textAlign == other.textAlign
    }

    override fun hashCode(): Int = Objects.hash(color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign)

    companion object {
        @JvmField
        val DEFAULT = TextStyling(0L, 0L, null, null, 0L, null, null)

        // Added for app.shared.helpers.DialogUtils: the default style (d) and copy (a) under the
        // minified names it uses.
        @JvmField
        val d = DEFAULT

        @JvmStatic
        fun a(style: TextStyling, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
                textDecoration: Any?, textAlign: TextAlignment?, mask: Int): TextStyling =
            copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, mask)

        /**
         * TextStyle.copy with its default mask: a set bit keeps the style's own value. The bits are
         * those of TextStyle.copy's parameters: color 0, fontSize 1, fontWeight 2, fontStyle 3,
         * letterSpacing 7, textDecoration 12, textAlign 14.
         */
        @JvmStatic
        fun copy(style: TextStyling, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
                letterSpacing: Long, textDecoration: Any?, textAlign: TextAlignment?, mask: Int): TextStyling =
            TextStyling(if (mask and 1 != 0) style.color else color, if (mask and 2 != 0) style.fontSize else fontSize,
                if (mask and 4 != 0) style.fontWeight else fontWeight, if (mask and 8 != 0) style.fontStyle else fontStyle,
                if (mask and 0x80 != 0) style.letterSpacing else letterSpacing,
                if (mask and 0x1000 != 0) style.textDecoration else textDecoration,
                if (mask and 0x4000 != 0) style.textAlign else textAlign)
    }
}
