// Stand-in for the item provider of Compose's LazySaveableStateHolderProvider: the state holding the
// saveable state holder of a lazy layout's items.
package intervals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ItemProvider {
    public final MutableState holderState = SnapshotStateKt.mutableStateOf(null);
}
