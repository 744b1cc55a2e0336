// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and the setters a layout
// applies to its node.
package nodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layoutnode.MeasurePolicyRef;
import ui.UiModifier;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = UiNode::new;
    /**
     * Each setter here only stores the value in the node's field. In Compose, setting these on a
     * LayoutNode also invalidates its measurement or rebuilds its modifier chain.
     */
    public static final Function2<Object, Object, Object> SET_MEASURE_POLICY = (node, value) -> {
        ((UiNode) node).measurePolicy = (MeasurePolicyRef) value;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Object> SET_DENSITY = (node, value) -> {
        ((UiNode) node).density = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Object> SET_LAYOUT_DIRECTION = (node, value) -> {
        ((UiNode) node).layoutDirection = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Object> SET_VIEW_CONFIGURATION = (node, value) -> {
        ((UiNode) node).viewConfiguration = value;
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Object> SET_MODIFIER = (node, value) -> {
        ((UiNode) node).modifier = (UiModifier) value;
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: the constructor and setters under the names it reads.
    public static final NodeFactory factory = CONSTRUCTOR;
    public static final Function2<Object, Object, Object> setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2<Object, Object, Object> setDensity = SET_DENSITY;
    public static final Function2<Object, Object, Object> setLayoutDirection = SET_LAYOUT_DIRECTION;
    public static final Function2<Object, Object, Object> setViewConfiguration = SET_VIEW_CONFIGURATION;
}
