// Stand-in for Compose UI's ComposeUiNode companion members (minified names): the node constructor
// (b) and the setters of modifier (c), density (d), measure policy (e), layout direction (f) and
// view configuration (g), the same setters as nodes.NodeSetters.
package t0;

import kotlin.jvm.functions.Function2;
import nodes.NodeSetters;
import nodes.UiNode;

public final class j {
    public static final m_2 b = UiNode::new;
    public static final Function2<Object, Object, Object> d = NodeSetters.SET_DENSITY;
    public static final Function2<Object, Object, Object> e = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Object> f = NodeSetters.SET_LAYOUT_DIRECTION;
    public static final Function2<Object, Object, Object> g = NodeSetters.SET_VIEW_CONFIGURATION;
    // Added for app.shared.helpers.DialogUtils: the modifier setter (c).
    public static final Function2<Object, Object, Object> c = NodeSetters.SET_MODIFIER;

    private j() {
    }
}
