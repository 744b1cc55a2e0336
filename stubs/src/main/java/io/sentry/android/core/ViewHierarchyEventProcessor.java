// Stand-in for Sentry Android's ViewHierarchyEventProcessor (minified members): c() makes the node
// of one view, a() adds the nodes of a view's children below it, depth first.
package io.sentry.android.core;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import io.sentry.protocol.ViewHierarchyNode;

import java.util.List;

public final class ViewHierarchyEventProcessor {
    private ViewHierarchyEventProcessor() {
    }

    public static ViewHierarchyNode c(View view) {
        ViewHierarchyNode node = new ViewHierarchyNode();
        node.type = view.getClass().getCanonicalName();
        try {
            node.identifier = view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            node.identifier = null;
        }
        node.x = view.getX();
        node.y = view.getY();
        node.width = view.getWidth();
        node.height = view.getHeight();
        int visibility = view.getVisibility();
        node.visibility = visibility == View.VISIBLE ? "visible" : visibility == View.INVISIBLE ? "invisible" : "gone";
        return node;
    }

    /** The exporters are the hierarchy's extra node sources; none is given here. */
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
