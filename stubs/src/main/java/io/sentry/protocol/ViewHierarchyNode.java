// Stand-in for Sentry's ViewHierarchyNode: one view of a captured view hierarchy, its class name,
// id, bounds, visibility and the nodes of its children.
package io.sentry.protocol;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyNode {
    public String type;
    public String identifier;
    public double x;
    public double y;
    public double width;
    public double height;
    public String visibility;
    public List<ViewHierarchyNode> children = new ArrayList<>();
}
