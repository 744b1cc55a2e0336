// Stand-in for Compose's RecomposeScopeImpl: a restartable group's scope, with the composition that
// owns it, the block that recomposes it and the values it tracks.
package app.core;

import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public RecomposeScopeOwner owner;
    public Function2 block;
    public Object trackedScope;
    // Added for app.layout.ErrorCallback: the derived states the scope depends on.
    public Object trackedDependencies;

    public RecomposeScopeImpl(RecomposeScopeOwner owner) {
        this.owner = owner;
    }

    // Added for app.util.ViewExtensions: the slot table anchor of the scope's group, null until
    // the group is placed.
    public Anchor anchor;
}
