// Stand-in for a step of Google Play services' DeferredLifecycleHelper (minified b3.i): the
// delegate's onStart (kind 0) or onResume (kind 1), run at once or kept until the delegate is
// made; state is the lifecycle state it leads to (the helper's numbering: 4 started, 5 resumed).
package b3;

import dynamic.LifecycleDelegate;
import mapsdk.MapDelegateHolder;

public final class i_2 {
    public final int kind;

    public i_2(MapDelegateHolder helper, int kind) {
        this.kind = kind;
    }

    public int getState() {
        return kind == 0 ? 4 : 5;
    }

    public void run(LifecycleDelegate delegate) {
        if (kind == 0) {
            delegate.onStart();
        } else {
            delegate.onResume();
        }
    }
}
