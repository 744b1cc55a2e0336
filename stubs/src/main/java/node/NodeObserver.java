// Stand-in for Compose's OwnerSnapshotObserver: runs a layout node's block (observe) or a layer's
// (a), where the reads that would make it update are observed; reads are not tracked here.
package node;

import kotlin.jvm.functions.Function0;

import layout.LayoutTarget;

public final class NodeObserver {
    public void observe(Function0 block, ObservedNode node, LayoutTarget onChanged) {
        block.invoke();
    }

    public void a(Object target, Object onChanged, Function0 block) {
        block.invoke();
    }
}
