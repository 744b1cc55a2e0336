// Stand-in for Compose's PaddingValues.calculateStartPadding and calculateEndPadding: the padding on
// the side where a line of the layout direction starts, or ends.
package padding;

import layout.Padding;

import units.Direction;

public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static float startPadding(Padding padding, Direction direction) {
        return direction == Direction.LTR ? padding.start : padding.end;
    }

    public static float endPadding(Padding padding, Direction direction) {
        return direction == Direction.LTR ? padding.end : padding.start;
    }
}
