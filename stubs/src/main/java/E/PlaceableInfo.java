// Stand-in for Compose's LazyList PlaceableInfo: the animated offset of one placeable of an item,
// where it is heading, and whether its placement animation is running.
package E;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class PlaceableInfo {
    public final OffsetAnimatable animatedOffset;
    public long targetOffset;
    public final MutableState inProgress = SnapshotStateKt.mutableStateOf(Boolean.FALSE);

    public PlaceableInfo(long initialOffset) {
        this.animatedOffset = new OffsetAnimatable(initialOffset);
        this.targetOffset = initialOffset;
    }
}
