// Stand-in for Compose's OwnerSnapshotObserver: runs a layout node's block, where the reads that
// would make the node lay out again are observed; reads are not tracked here.
package node;

import kotlin.jvm.functions.Function0;

import layout.LayoutTarget;

public final class NodeObserver {
    public void observe(Function0 block, ObservedNode node, LayoutTarget onChanged) {
        block.invoke();
    }
}
