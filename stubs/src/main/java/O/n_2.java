// Stand-in for Compose foundation's HeightInLinesModifier (minified O.n): a text at least minLines
// and at most maxLines high, in its style.
package O;

import ui.UiModifier;

public final class n_2 extends UiModifier.Element {
    public n_2(int minLines, int maxLines, text.TextStyling style) {
        super("heightInLines", minLines, maxLines, style);
    }
}
