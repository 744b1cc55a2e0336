/*
 * Collects the given flow into a ValueWrapper built from the scope and 0, switching to the
 * supplied context only when that context is not empty.
 */
package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal suspend fun launchFlowCollector(scope: FlowScope, context: CoroutineContext, collector: Flow<Any?>) {
    if (context == EmptyCoroutineContext) {
        collector.collect(ValueWrapper(scope, 0))
    } else {
        withContext(context) {
            collector.collect(ValueWrapper(scope, 0))
        }
    }
}
