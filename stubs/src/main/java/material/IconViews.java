// Stand-in for Material's Icon: emits an icon node with its painter, content description and tint.
package material;

import nodes.UiNode;
import painting.PainterRef;
import runtime.Composer;
import ui.UiModifier;

public final class IconViews {
    private IconViews() {
    }

    /** What an icon node shows. */
    public static final class Icon {
        public final PainterRef painter;
        public final String contentDescription;
        public final long tint;

        Icon(PainterRef painter, String contentDescription, long tint) {
            this.painter = painter;
            this.contentDescription = contentDescription;
            this.tint = tint;
        }
    }

    public static void icon(PainterRef painter, String contentDescription, UiModifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("icon", modifier, new Icon(painter, contentDescription, tint)));
        composer.endNode();
    }
}
