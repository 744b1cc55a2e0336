// Stand-in for the transform step of kotlinx-coroutines' combine: calls the user's transform on the
// latest values and emits its result. Kind 0 hands the transform the whole array of values; any
// other kind hands it the first five as separate arguments.
package app.flow3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class ListTools(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val body: Function<*>,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        if (kind == 0) {
            collector.emit((body as suspend (Array<Any?>) -> Any?)(values))
        } else {
            val transform = body as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
            collector.emit(transform(values[0], values[1], values[2], values[3], values[4]))
        }
    }
}
