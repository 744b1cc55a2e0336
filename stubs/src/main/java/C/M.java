// Stand-in for Compose's LayoutWeightElement (minified name): a row child's share of the free
// width, and whether it fills that share.
package C;

import ui.UiModifier;

public class M extends UiModifier.Element {
    public M(float weight, boolean fill) {
        super("weight", weight, fill);
    }
}
