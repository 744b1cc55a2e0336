/*
 * Applies tree edits to ViewNode trees by changing the children list of the current node. That
 * node must be a GroupNode, or asGroup throws IllegalStateException. Insertion happens only
 * bottom-up, in insertAt; insertTopDown just checks its argument. Each insert and move ends by
 * invoking the group's owner callback through dispose, so the group's owner learns of the change.
 */
package app.node;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import runtime.TypeChecks;
import runtime.BaseApplier;

public final class ViewNodeApplier extends BaseApplier {
    @Override
    public final void insertTopDown(int index, Object obj) {
        TypeChecks.checkParameter((ViewNode) obj, "instance");
    }

    public ViewNodeApplier(Object obj) {
        super(obj);
    }

    public static GroupNode asGroup(ViewNode viewNode) {
        if (viewNode instanceof GroupNode) {
            return (GroupNode) viewNode;
        }
        throw new IllegalStateException("Cannot only insert VNode into Group".toString());
    }

    @Override
    public final void insertAt(int index, Object obj) {
        Function0 action;
        TypeChecks.checkParameter((ViewNode) obj, "instance");
        GroupNode viewNode = asGroup((ViewNode) this.current);
        ViewNode viewNode2 = (ViewNode) obj;
        viewNode.getClass();
        ArrayList<ViewNode> children = viewNode.children;
        // An index below the size inserts the child at that slot and shifts later children. Any
        // index at or past the end appends.
        if (index < children.size()) {
            children.add(index, viewNode2);
        }
        else {
            children.add(viewNode2);
        }
        action = viewNode.invalidateListener;
        // The new child takes the group's invalidate listener as its owner.
        viewNode2.setOwner(action);
        viewNode.dispose();
    }

    @Override
    public final void move(int from, int to, int count) {
        ViewNode viewNode = (ViewNode) this.current;
        GroupNode viewNode2 = asGroup(viewNode);
        ArrayList<ViewNode> children = viewNode2.children;
        // One-node examples: in [A,B,C,D], moving from 0 to 3 removes A and inserts it at to - 1 =
        // 2, giving [B,C,A,D]. Moving from 3 to 0 inserts D at 0, giving [D,A,B,C].
        if (from > to) {
            for (int moved = 0; moved < count; moved++) {
                ViewNode node = (ViewNode) children.get(from);
                children.remove(from);
                children.add(to, node);
                to++;
            }
        }
        else {
            for (int moved = 0; moved < count; moved++) {
                ViewNode node2 = (ViewNode) children.get(from);
                children.remove(from);
                children.add(to - 1, node2);
            }
        }
        viewNode2.dispose();
    }

    @Override
    public final void remove(int index, int count) {
        asGroup((ViewNode) this.current).removeChildren(index, count);
    }

    @Override
    public final void clear() {
        // Clears the root group, not the current node.
        GroupNode viewNode = asGroup((ViewNode) this.root);
        viewNode.removeChildren(0, viewNode.children.size());
    }
}
