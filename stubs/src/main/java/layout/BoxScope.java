// Stand-in for Compose's BoxScope: the receiver of the content a Box lays out, here the slots an
// image shows while it loads or when it fails.
package layout;

import ui.BoxAlignment;
import ui.UiModifier;

public final class BoxScope {
    public static final BoxScope INSTANCE = new BoxScope();

    private BoxScope() {
    }

    // Added for app.dispatch.ButtonTextLambda: Modifier.align(alignment), placing the child at
    // alignment inside the box.
    public UiModifier align(UiModifier modifier, BoxAlignment alignment) {
        BoxScopeInstance childData = new BoxScopeInstance();
        childData.alignment = alignment;
        childData.propagateMinConstraints = false;
        return modifier.then(childData);
    }
}
