// Stand-in for Compose's LayoutNodeSubcompositionsState.NodeState (minified r0.u): whether the slot
// it keeps is active (e).
package r0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class u_2 {
    public final MutableState e = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
}
