// Stand-in for Compose's Image: emits an image node with its painter and content description.
package layoutnode;

import nodes.UiNode;
import painter.ImagePainter;
import runtime.Composer;
import ui.UiModifier;

public final class ImageViews {
    private ImageViews() {
    }

    /** What an image node shows. */
    public static final class Image {
        public final ImagePainter painter;
        public final String contentDescription;

        Image(ImagePainter painter, String contentDescription) {
            this.painter = painter;
            this.contentDescription = contentDescription;
        }
    }

    public static void image(ImagePainter painter, String contentDescription, UiModifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        // Only the painter and content description reach the node; alignment, contentScale, alpha
        // and colorFilter are dropped, unlike Compose's Image, which applies them when drawing.
        composer.createNode(() -> new UiNode("image", modifier, new Image(painter, contentDescription)));
        composer.endNode();
    }
}
