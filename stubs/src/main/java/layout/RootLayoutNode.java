// Stand-in for Compose's root LayoutNode: its coordinates (nodes.outer) and its pointer input
// nodes; a hit test adds those under the position to the result.
package layout;

import java.util.ArrayList;

import pointer.HitNode;

public final class RootLayoutNode {
    public static final LayoutFlag Companion = new LayoutFlag();

    public final Nodes nodes;
    public final ArrayList<HitNode> pointerInputNodes = new ArrayList<>();

    public RootLayoutNode(LayoutCoordinates coordinates) {
        this.nodes = new Nodes(coordinates);
    }

    /** Compose's NodeChain, as far as its outer coordinates. */
    public static final class Nodes {
        public final LayoutCoordinates outer;

        Nodes(LayoutCoordinates outer) {
            this.outer = outer;
        }
    }

    public void hitTest(long position, NodeList result, boolean isTouchEvent, boolean isInLayer) {
        for (HitNode node : pointerInputNodes) {
            // Only containment is checked; isTouchEvent and isInLayer are ignored, whereas Compose
            // widens the hit area to its minimum touch target for touch events.
            if (node.contains(position)) {
                result.add(node);
            }
        }
    }
}
