// Stand-in for Compose's Modifier.graphicsLayer: the block sets the layer's properties each time
// the layer is drawn, and the layer draws its content turned by its rotation.
package androidx.compose.ui.graphics;

import drawing.CanvasScope;
import geometry.Sizes;
import kotlin.jvm.functions.Function1;
import ui.UiModifier;

public final class a_2 {
    private a_2() {
    }

    /** The properties a graphics layer block sets. */
    public static final class LayerScope {
        /**
         * Only rotationZ; Compose's GraphicsLayerScope also has scale, alpha, translation and
         * more.
         */
        public float rotationZ;
    }

    /** The graphics layer element. */
    public static final class Layer extends UiModifier.Element {
        private final Function1 block;

        Layer(Function1 block) {
            super("graphicsLayer", block);
            this.block = block;
        }

        /** Draws {@code content} in the layer: turned by the block's rotationZ about its centre. */
        public void draw(CanvasScope scope, Function1 content) {
            LayerScope layer = new LayerScope();
            block.invoke(layer);
            int saved = scope.canvas.save();
            scope.canvas.rotate(layer.rotationZ, Sizes.width(scope.size) / 2f, Sizes.height(scope.size) / 2f);
            content.invoke(scope);
            scope.canvas.restoreToCount(saved);
        }
    }

    /**
     * Modifier.graphicsLayer with its properties given (scale on each axis, alpha; the shape and
     * clip are left out here): an element carrying them.
     */
    public static UiModifier b(UiModifier modifier, float scaleX, float scaleY, float alpha, Object shape, boolean clip,
            int mask) {
        return modifier.then(new UiModifier.Element("graphicsLayer", scaleX, scaleY, alpha));
    }

    public static UiModifier a(UiModifier modifier, Function1 block) {
        return modifier.then(new Layer(block));
    }
}
