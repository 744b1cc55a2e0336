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

    // Added for app.shared.helpers.DialogUtils: the text (read as l) and getStringAnnotations (b):
    // the spans that are annotations under tag meeting the range [start, end].
    public String getL() {
        return text;
    }

    public List b(String tag, int start, int end) {
        List<Object> found = new java.util.ArrayList<>();
        for (Object span : spans) {
            if (span instanceof app.callbacks.ClickMatch) {
                app.callbacks.ClickMatch range = (app.callbacks.ClickMatch) span;
                if (range.tag.equals(tag) && range.start <= end && start <= range.end) {
                    found.add(range);
                }
            }
        }
        return found;
    }
}
