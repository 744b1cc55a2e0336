// Stand-in for Compose's MeasureResult: the size a layout takes, its alignment lines, and the block
// that places its children.
package layout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import r0.LayoutPlaceable;

public final class MeasureResult extends LayoutPlaceable {
    public final Map alignmentLines;
    private final Function1 placementBlock;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
        super(width, height);
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    public void placeChildren() {
        placementBlock.invoke(this);
    }
}
