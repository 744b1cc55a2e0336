// Stand-in for Compose UI's AndroidComposeView as the owner of layout nodes: n (minified
// measureAndLayout) measures a node with the given constraints, through what the node carries; its
// snapshot observer runs the blocks of its nodes and layers. It is an Owner (t0.X).
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;
import layout.Measurable;
import node.NodeObserver;
import nodes.UiNode;

public class AndroidComposeView implements t0.X_2 {
    public final NodeObserver snapshotObserver = new NodeObserver();
    // Added for app.api.MultiCaseLambda: the Android views of its nodes.
    public final AndroidViewsHandler androidViewsHandler = new AndroidViewsHandler();

    /** registerOnEndApplyChangesListener (minified w): changes are applied as they are made here, so it runs at once. */
    public void w(Function0 listener) {
        listener.invoke();
    }

    public void n(UiNode node, long constraints) {
        // Measures only, where Compose's measureAndLayout also places the node; other payloads are
        // not measured.
        if (node.payload instanceof Measurable) {
            ((Measurable) node.payload).measure(constraints);
        }
    }
}
