// Stand-in for Sentry Android's ViewHierarchyEventProcessor (minified members): c() makes the node
// of one view, a() adds the nodes of a view's children below it, depth first.
package io.sentry.android.core;

import android.view.View;
import android.view.ViewGroup;

import io.sentry.protocol.ViewHierarchyNode;

import java.util.List;

public final class ViewHierarchyEventProcessor {
    private ViewHierarchyEventProcessor() {
    }

    public static ViewHierarchyNode c(View view) {
        ViewHierarchyNode node = new ViewHierarchyNode();
        // Only the class name is filled in; Sentry's node also gets the view's identifier,
        // position, size, alpha and visibility.
        node.type = view.getClass().getCanonicalName();
        return node;
    }

    /** exporters are the extra node sources of other UI toolkits; none is read here. */
    public static void a(View view, ViewHierarchyNode node, List exporters) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            ViewHierarchyNode childNode = c(child);
            node.children.add(childNode);
            a(child, childNode, exporters);
        }
    }
}
