// Stand-in for Compose's Image composable: an image node of the painter, with its description.
package measure;

import nodes.UiNode;

import runtime.Composer;

import ui.UiModifier;

public final class Images {
    private Images() {
    }

    public static void image(Object painter, String contentDescription, UiModifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("image", modifier, painter));
        if (contentDescription != null) {
            // Compose sets the description in the image's semantics, not as a text child as here.
            composer.emitText(contentDescription);
        }
        composer.endNode();
    }
}
