// Stand-in for Compose UI's AndroidComposeView as the owner of layout nodes: n (minified
// measureAndLayout) measures a node with the given constraints, through what the node carries.
package androidx.compose.ui.platform;

import layout.Measurable;
import nodes.UiNode;

public class AndroidComposeView {
    public void n(UiNode node, long constraints) {
        if (node.payload instanceof Measurable) {
            ((Measurable) node.payload).measure(constraints);
        }
    }
}
