// Stand-in for kotlinx-coroutines' flowOf(value) under its minified name: a flow that emits the
// one value it is made with (kind 0 is the only kind made here).
package fc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class h_2(kind: Int, private val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}
