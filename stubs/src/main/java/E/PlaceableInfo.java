// Stand-in for Compose's LazyList PlaceableInfo: the animated offset of one placeable of an item,
// where it is heading, and whether its placement animation is running.
package E;

import runtime.MutableValue;
import runtime.RuntimeMarker;

public class PlaceableInfo {
    public final OffsetAnimatable animatedOffset;
    public long targetOffset;
    public final MutableValue inProgress = new MutableValue(Boolean.FALSE, RuntimeMarker.STRUCTURAL_POLICY);

    public PlaceableInfo(long initialOffset) {
        this.animatedOffset = new OffsetAnimatable(initialOffset);
        this.targetOffset = initialOffset;
    }
}
