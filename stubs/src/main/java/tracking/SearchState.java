// Stand-in for Compose's HitPathTracker: the nodes hit by each pointer (kept under the root) and
// the dispatch of an event's changes to them; dispatch reports whether any node was given them.
package tracking;

import hittest.NodeRoot;
import layout.LayoutCoordinates;
import layout.NodeList;
import pointer.HitNode;
import pointerevents.FormHolder;

public final class SearchState {
    public LayoutCoordinates rootCoordinates;
    public NodeRoot root;

    public void addHitPath(long pointerId, NodeList path) {
        // Ignores pointerId and adds nodes flat under the root; Compose nests each path per
        // pointer.
        for (HitNode node : path) {
            if (!root.children.contains(node)) {
                root.children.add(node);
            }
        }
    }

    public boolean dispatchChanges(FormHolder event, boolean isInBounds) {
        if (root.children.size == 0) {
            return false;
        }
        for (int i = 0; i < root.children.size; i++) {
            ((HitNode) root.children.content[i]).onPointerEvent(event);
        }
        return true;
    }
}
