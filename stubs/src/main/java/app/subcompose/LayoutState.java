// Stand-in for Compose's SubcomposeLayoutState on the host composer. Set on the node of a
// subcompose layout (setStateAction), it keeps the layout's parent composition (setContextAction)
// and measure policy (setPolicyAction); measuring runs the policy, composing each slot's content
// into a composition of its own under the parent.
package app.subcompose;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Measurable;
import layout.MeasureResult;
import layout.SubcomposeMeasureScope;
import nodes.UiNode;
import runtime.Composer;
import unit.Constraints;

public final class LayoutState implements SubcomposeMeasureScope, Measurable {
    public final Function2 setStateAction = (node, state) -> {
        ((UiNode) node).subcompositionsState = state;
        return Unit.INSTANCE;
    };
    public final Function2 setContextAction = (node, context) -> {
        parent = (Composer) context;
        return Unit.INSTANCE;
    };
    public final Function2 setPolicyAction = (node, policy) -> {
        measurePolicy = (Function2) policy;
        return Unit.INSTANCE;
    };

    private Composer parent;
    private Function2 measurePolicy;
    private final Map<Object, Composer> slots = new LinkedHashMap<>();
    private final Map<Object, Function2> contents = new LinkedHashMap<>();

    /**
     * The reuse policy is ignored, so no slot is kept for reuse, whereas Compose's
     * SubcomposeLayoutState keeps the slots its policy retains.
     */
    public LayoutState(SlotPolicies slotReusePolicy) {
    }

    @Override
    public List subcompose(Object content, Object slotId) {
        Composer composer = slots.computeIfAbsent(slotId, key -> new Composer(parent));
        contents.put(slotId, (Function2) content);
        composer.compose((Function2) content);
        List measurables = new ArrayList();
        for (Composer.Node node : composer.root.children) {
            if (node.value instanceof Measurable) {
                measurables.add(node.value);
            }
        }
        return measurables;
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }

    @Override
    public MeasureResult measure(long constraints) {
        MeasureResult result = (MeasureResult) measurePolicy.invoke(this, new Constraints(constraints));
        result.placeChildren();
        return result;
    }

    /** Composes every slot again with the content it was last given. */
    public void forceRecomposeChildren() {
        for (Map.Entry<Object, Function2> slot : contents.entrySet()) {
            slots.get(slot.getKey()).compose(slot.getValue());
        }
    }

    /** Lets go of the slots' compositions, as the layout leaves the composition. */
    public void disposeCurrentNodes() {
        // Drops the compositions without disposing them, where Compose's disposeCurrentNodes
        // disposes each one.
        slots.clear();
        contents.clear();
    }

    /** The texts the slot's composition shows, or none when it was not composed. */
    public List<String> texts(Object slotId) {
        Composer composer = slots.get(slotId);
        return composer == null ? new ArrayList<>() : composer.texts();
    }
}
