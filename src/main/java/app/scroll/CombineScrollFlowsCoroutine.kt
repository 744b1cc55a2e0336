package app.scroll

import androidx.compose.runtime.snapshotFlow
import lambdas.CombinedValues
import runtime.ScrollTarget

/**
 * Observes the three value providers as one snapshot flow and feeds every change into [sink].
 */
internal suspend fun combineScrollFlows(
    first: () -> Any?,
    second: () -> Any?,
    third: () -> Any?,
    sink: ScrollTarget,
) {
    // Reading all three providers inside one snapshot flow emits a new value whenever any of them
    // changes.
    snapshotFlow(CombinedValues(first, second, third, 2)).collect(ScrollTargetCollector(sink, 0))
}
