// Stand-in for the collector of Compose's collectAsState: writes each value the flow emits into the
// produced state.
package app.core

import kotlinx.coroutines.flow.FlowCollector

class ValueWrapper(private val scope: FlowScope, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
