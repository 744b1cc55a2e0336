// Stand-in for Compose's DelegatableNode traversal helpers: the nodes to visit below a node, and
// the layout node a node belongs to.
package node;

import Z.k_2;
import nodes.UiNode;
import vectors.NodeVector;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Adds the first nodes of the chains of the children of node's layout node. */
    public static void addChildren(NodeVector vector, k_2 node) {
        UiNode layoutNode = requireLayoutNode(node);
        for (UiNode child : layoutNode.children) {
            if (child.nodes.q != null) {
                vector.add(child.nodes.q);
            }
        }
    }

    public static UiNode requireLayoutNode(k_2 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
