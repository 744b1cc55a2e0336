// Stand-in for the body of Stripe Financial Connections' consent pane: whether it opens with a
// header, the header's lines, and the footer's call to action.
package app.consent;

import java.util.List;

public class PickerContent {
    public final boolean hasHeader;
    public final List<String> headerLines;
    public final String footer;

    public PickerContent(boolean hasHeader, List<String> headerLines, String footer) {
        this.hasHeader = hasHeader;
        this.headerLines = headerLines;
        this.footer = footer;
    }
}
