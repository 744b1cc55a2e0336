// Stand-in for Compose's vector GroupComponent: a node holding child nodes, drawn in order. Each
// child is given invalidateListener as its owner, so a change below runs this group's own owner.
package app.node;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import painting.PaintScope;

public class GroupNode extends ViewNode {
    public final ArrayList<ViewNode> children = new ArrayList<>();

    public final Function0 invalidateListener = () -> {
        dispose();
        return Unit.INSTANCE;
    };

    /** Removes count children from index on, and tells this group's owner. */
    public void removeChildren(int index, int count) {
        for (int i = 0; i < count && index < children.size(); i++) {
            children.remove(index).setOwner(null);
        }
        dispose();
    }

    @Override
    public void draw(PaintScope drawScope) {
        // Children are drawn without the group's transform or clip path, which Compose's
        // GroupComponent applies around them.
        for (ViewNode child : children) {
            child.draw(drawScope);
        }
    }
}
