// Stand-in for kotlinx-coroutines' flow functions (FlowKt) under their minified name: e is
// collectLatest, which hands each value to action, cancelling the previous action when a new value
// comes.
package fc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object Q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun e(flow: Flow<*>, action: Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?>) {
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
    }
}
