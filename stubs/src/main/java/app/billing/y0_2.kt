// Stand-in for kotlinx-coroutines' buffered flow operator (minified y0): the upstream's values pass
// through a buffer of capacity values, so the upstream runs ahead of a slower collector.
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

class y0_2(upstream: Flow<*>, capacity: Int) : Flow<Any?> {
    private val buffered: Flow<Any?> = upstream.buffer(capacity)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        buffered.collect(collector)
    }
}
