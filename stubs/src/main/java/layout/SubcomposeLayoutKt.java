// Stand-in for Compose's SubcomposeLayout on the host composer: emits a layout node that, when
// measured, runs its measure policy, composing each slot's content into a composition of its own.
package layout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.Composer;
import unit.Constraints;

public final class SubcomposeLayoutKt {
    private SubcomposeLayoutKt() {
    }

    /** The emitted node: measure() runs the policy; each slot keeps its composition. */
    public static final class SubcomposeLayoutNode implements SubcomposeMeasureScope, Measurable {
        private final Function2 measurePolicy;
        private final Map<Object, Composer> slots = new LinkedHashMap<>();

        SubcomposeLayoutNode(Function2 measurePolicy) {
            this.measurePolicy = measurePolicy;
        }

        @Override
        public List subcompose(Object content, Object slotId) {
            Composer composer = slots.computeIfAbsent(slotId, key -> new Composer());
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

        /** The texts the slot's composition shows, or none when it was not composed. */
        public List<String> texts(Object slotId) {
            Composer composer = slots.get(slotId);
            return composer == null ? new ArrayList<>() : composer.texts();
        }
    }

    public static void SubcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed,
            int defaults) {
        composer.createNode(() -> new SubcomposeLayoutNode(measurePolicy));
        composer.endNode();
    }
}
