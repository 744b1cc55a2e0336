// Stand-in for Compose's Modifier.graphicsLayer: the block sets the layer's properties each time
// the layer is drawn.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import ui.UiModifier;

public final class a_2 {
    private a_2() {
    }

    /** The properties a graphics layer block sets. */
    public static final class LayerScope {
        public float rotationZ;
    }

    /** The graphics layer element. */
    public static final class Layer extends UiModifier.Element {
        private final Function1 block;

        Layer(Function1 block) {
            super("graphicsLayer", block);
            this.block = block;
        }

        /** Runs the block on a fresh layer, as drawing does, and gives the layer. */
        public LayerScope draw() {
            LayerScope scope = new LayerScope();
            block.invoke(scope);
            return scope;
        }
    }

    public static UiModifier a(UiModifier modifier, Function1 block) {
        return modifier.then(new Layer(block));
    }
}
