// Stand-in for Compose's NodeParent of a HitPathTracker: the pointer input nodes hit so far;
// removeDetached forgets those no longer attached.
package hittest;

import pointer.HitNode;
import vectors.NodeVector;

public final class NodeRoot {
    public final NodeVector children = new NodeVector();

    public NodeRoot(int kind) {
    }

    public void removeDetached() {
        // Checks one level only; Compose's NodeParent also prunes kept children's children.
        NodeVector kept = new NodeVector();
        for (int i = 0; i < children.size; i++) {
            HitNode node = (HitNode) children.content[i];
            if (node.isAttached()) {
                kept.add(node);
            }
        }
        children.clear();
        for (int i = 0; i < kept.size; i++) {
            children.add(kept.content[i]);
        }
    }
}
