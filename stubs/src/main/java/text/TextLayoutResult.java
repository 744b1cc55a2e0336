// Stand-in for Compose's TextLayoutResult, on the Android text layout of the text: the box of
// any character of it, from the advances of the characters of its line (left-to-right text).
package text;

import android.text.Layout;

import J.AnnotatedText;
import J.TextLayoutInput;
import app.text.ParagraphSet;
import geometry.Rect;

public final class TextLayoutResult {
    public final String text;
    public final Layout layout;

    // Added for app.billing.ActivityNavigator: the size (the width in the high and the height in
    // the low 32 bits), the paragraphs and the input of the layout, as TextPainter.paint reads them.
    public final long size;
    public final ParagraphSet paragraphs;
    public final TextLayoutInput input;

    public TextLayoutResult(String text, Layout layout) {
        this.text = text;
        this.layout = layout;
        this.size = ((long) layout.getWidth() << 32) | (layout.getHeight() & 0xFFFFFFFFL);
        this.paragraphs = new ParagraphSet(layout);
        // The input here always holds the default style, not the style the text was laid out with,
        // as Compose's input would.
        this.input = new TextLayoutInput(new AnnotatedText(text), 1, TextStyling.DEFAULT);
    }

    /** The box of the character at {@code offset}, in the layout's coordinates. */
    public Rect getBoundingBox(int offset) {
        // Compose fails on an offset outside the text with an IllegalArgumentException from
        // require, not an IndexOutOfBoundsException.
        if (offset < 0 || offset >= text.length()) {
            throw new IndexOutOfBoundsException("offset " + offset + " is outside the text of length " + text.length());
        }
        // The box is measured from x 0 of its line, so centred, right-aligned or right-to-left
        // lines give boxes away from the drawn glyphs, unlike Compose.
        int line = layout.getLineForOffset(offset);
        // Left-to-right text placed from the line's start: the advance of the characters before it.
        float left = layout.getPaint().measureText(text, layout.getLineStart(line), offset);
        float width = layout.getPaint().measureText(text, offset, offset + 1);
        return new Rect(left, layout.getLineTop(line), left + width, layout.getLineBottom(line));
    }

    // Added for app.util.ViewExtensions: the character offset at a position in the layout (packed
    // as Compose packs an Offset), as a tap on the text finds it.
    // Added for app.api.MultiCaseLambda: the paragraphs (b) and getOffsetForPosition (l) under their
    // minified names.
    public ParagraphSet getB() {
        return paragraphs;
    }

    public int l(long position) {
        return getOffsetForPosition(position);
    }

    public int getOffsetForPosition(long position) {
        int line = layout.getLineForVertical((int) geometry.Sizes.height(position));
        return layout.getOffsetForHorizontal(line, geometry.Sizes.width(position));
    }
}
