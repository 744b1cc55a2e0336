// Stand-in for Compose's TextLayoutResult, on the Android text layout of the text: the box of
// any character of it.
package text;

import android.text.Layout;

import geometry.Rect;

public final class TextLayoutResult {
    public final String text;
    public final Layout layout;

    public TextLayoutResult(String text, Layout layout) {
        this.text = text;
        this.layout = layout;
    }

    /** The box of the character at {@code offset}, in the layout's coordinates. */
    public Rect getBoundingBox(int offset) {
        if (offset < 0 || offset >= text.length()) {
            throw new IndexOutOfBoundsException("offset " + offset + " is outside the text of length " + text.length());
        }
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float width = layout.getPaint().measureText(text, offset, offset + 1);
        return new Rect(left, layout.getLineTop(line), left + width, layout.getLineBottom(line));
    }
}
