// Stand-in for Sentry's ViewHierarchy: the rendering system and the root nodes of each window.
package io.sentry.protocol;

import java.util.List;

/**
 * This is not JSON serializable, unlike Sentry's ViewHierarchy, which implements JsonSerializable
 * and keeps unknown fields.
 */
public final class ViewHierarchy {
    public final String renderingSystem;
    public final List<ViewHierarchyNode> windows;

    public ViewHierarchy(String renderingSystem, List<ViewHierarchyNode> windows) {
        this.renderingSystem = renderingSystem;
        this.windows = windows;
    }
}
