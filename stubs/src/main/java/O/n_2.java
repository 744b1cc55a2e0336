// Stand-in for Compose foundation's HeightInLinesModifier (minified O.n): a text at least minLines
// and at most maxLines high, in its style; also the composer's change that releases a slot.
package O;

import ui.UiModifier;

public final class n_2 extends UiModifier.Element {
    public n_2(int minLines, int maxLines, text.TextStyling style) {
        super("heightInLines", minLines, maxLines, style);
    }

    // The shrinker merged into it the change Compose's composer records to release a remembered
    // value (kind 0) or a recompose scope (kind 1) found in a slot of a deactivated group.
    public n_2(Object data, int group, int slot, int kind) {
        super("releaseSlot", data, group, slot, kind);
    }
}
