// Stand-in for Compose's Animatable of an IntOffset: its current value, which animations move.
package E;

import app.unit.PackedOffset;

public class OffsetAnimatable {
    private long value;

    public OffsetAnimatable(long initial) {
        this.value = initial;
    }

    public PackedOffset currentValue() {
        return new PackedOffset(value);
    }

    /**
     * This sets the value at once, while Compose's snapTo suspends and first ends any running
     * animation.
     */
    public void snapTo(long target) {
        value = target;
    }
}
