// Stand-in for Compose's AnnotatedString: text with its spans (none are used here).
package text;

import java.util.Collections;
import java.util.List;

public class StyledString {
    public final String text;
    public final List spans;

    /** A set bit 1 in mask leaves the spans at their default, none. */
    public StyledString(String text, List spans, int mask) {
        this.text = text;
        this.spans = (mask & 2) != 0 || spans == null ? Collections.emptyList() : spans;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledString && ((StyledString) other).text.equals(text)
                && ((StyledString) other).spans.equals(spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
