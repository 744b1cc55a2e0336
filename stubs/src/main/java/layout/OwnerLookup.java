// Stand-in for Compose UI's LayoutNode requireOwner: the owner a layout node is attached to.
package layout;

import nodes.UiNode;

public final class OwnerLookup {
    private OwnerLookup() {
    }

    public static Object requireOwner(UiNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
