// Stand-in for Compose UI's LayoutNode: what a layout emits, with the values set on it.
package nodes;

import java.util.ArrayList;
import java.util.List;

import layoutnode.MeasurePolicyRef;
import ui.UiModifier;

public class UiNode {
    public static final Object COMPANION = new Object();

    public final String kind;
    /** What the node carries besides layout: a click action, a view, a painter… */
    public final Object payload;
    public UiModifier modifier;
    public MeasurePolicyRef measurePolicy;
    public Object density;
    public Object layoutDirection;
    public Object viewConfiguration;
    // Added for app.billing.ActivityNavigator: the SubcomposeLayoutState a subcompose layout's node
    // is measured with.
    public Object subcompositionsState;

    // Added for app.core2.MultiTypeHolder: the owner the node is attached to (none until attached),
    // its children, whether its parent has placed it, and whether remeasure requests are ignored
    // while it is measured from outside.
    public Object owner;
    private final List<UiNode> childNodes = new ArrayList<>();
    public boolean isPlaced;
    public boolean ignoreRemeasureRequests;

    /** setDensity (minified V). */
    public void V(Object density) {
        this.density = density;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public List<UiNode> children() {
        return childNodes;
    }

    public UiNode() {
        this("layout", null, null);
    }

    // Added for app.flow.DialogCallback: a view holder's node takes its new modifier chain.
    public void setModifier(UiModifier modifier) {
        this.modifier = modifier;
    }

    public UiNode(String kind, UiModifier modifier, Object payload) {
        this.kind = kind;
        this.modifier = modifier;
        this.payload = payload;
    }

    // Added for app.util.ViewExtensions: the node's modifier node chain (head q, tail p), its parent
    // layout node and its children, as the focus code walks them.
    public static final class NodeChain {
        public Z.k_2 q;
        public Z.k_2 p;
    }

    public final NodeChain nodes = new NodeChain();
    public UiNode parent;
    public final java.util.List<UiNode> children = new java.util.ArrayList<>();

    public UiNode parent() {
        return parent;
    }
}
