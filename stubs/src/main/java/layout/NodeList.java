// Stand-in for Compose's HitTestResult: the pointer input nodes a hit test found, outermost first.
package layout;

import java.util.ArrayList;

import pointer.HitNode;

public final class NodeList extends ArrayList<HitNode> {
}
