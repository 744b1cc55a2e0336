// Stand-in for Compose's MeasurePolicy as BoxWithConstraints calls it: measures the measurables its
// content emitted under the constraints, in the measure scope, giving the measure result.
package measure;

import java.util.List;

import layout.SubcomposeMeasureScope;

public interface LayoutMeasurePolicy {
    Object measure(SubcomposeMeasureScope scope, List measurables, long constraints);
}
