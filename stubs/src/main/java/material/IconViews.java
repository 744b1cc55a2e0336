// Stand-in for Material's Icon: emits an icon node with its painter (of a resource or of a vector
// image), content description and tint.
package material;

import node.VectorImage;
import nodes.UiNode;
import painter.ImagePainter;
import runtime.Composer;
import ui.UiModifier;

public final class IconViews {
    private IconViews() {
    }

    /** What an icon node shows. */
    public static final class Icon {
        public final ImagePainter painter;
        public final String contentDescription;
        public final long tint;

        Icon(ImagePainter painter, String contentDescription, long tint) {
            this.painter = painter;
            this.contentDescription = contentDescription;
            this.tint = tint;
        }
    }

    public static void icon(ImagePainter painter, String contentDescription, UiModifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        // Ignores the defaults mask, so a defaulted tint stays as passed, not Material's content
        // colour at the content alpha.
        composer.createNode(() -> new UiNode("icon", modifier, new Icon(painter, contentDescription, tint)));
        composer.endNode();
    }

    // Added for app.chip.ChipIconLambda: Icon(imageVector), painted through rememberVectorPainter.
    public static void vectorIcon(VectorImage image, String contentDescription, UiModifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        icon(a.a_2.N(image, composer), contentDescription, modifier, tint, composer, changed, defaults);
    }
}
