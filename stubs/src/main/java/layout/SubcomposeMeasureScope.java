// Stand-in for Compose's SubcomposeMeasureScope: composes content under a slot id during measuring
// and gives the measurables it emitted, and builds the measure result.
package layout;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface SubcomposeMeasureScope {
    List subcompose(Object content, Object slotId);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
