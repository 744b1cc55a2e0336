// Stand-in for Compose's Modifier.Node (minified name): the node a modifier element keeps in the
// layout tree, linked to the nodes before (parent) and after (child) it in its layout node's
// chain, with the kinds it and the nodes after it are (kindSet, aggregateChildKindSet).
package Z;

import nodes.UiNode;

public abstract class k_2 {
    // Added for app.util.ViewExtensions: the chain links, kinds and attachment the focus code walks.
    public k_2 parent;
    public k_2 child;
    public int kindSet;
    public int aggregateChildKindSet;
    public boolean attached;
    /** The layout node whose chain holds this node. */
    public UiNode layoutNode;

    /** DelegatableNode.node: this node itself. */
    public k_2 getNode() {
        return this;
    }

    public boolean isAttached() {
        return attached;
    }
}
