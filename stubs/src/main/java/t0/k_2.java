// Stand-in for Compose UI's ComposeUiNode (minified name): j_2 is its companion.
package t0;

import nodes.UiNode;

public final class k_2 {
    public static final Object j_2 = UiNode.COMPANION;

    private k_2() {
    }
}
