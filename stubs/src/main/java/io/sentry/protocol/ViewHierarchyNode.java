// Stand-in for Sentry's ViewHierarchyNode: one view of a captured view hierarchy, its class name
// and the nodes of its children.
package io.sentry.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * This holds only type and children; Sentry's node also has identifier, position, size, alpha and
 * visibility.
 */
public final class ViewHierarchyNode {
    public String type;
    public final List<ViewHierarchyNode> children = new ArrayList<>();
}
