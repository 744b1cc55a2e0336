/*
 * Collapses keyed form-field lists into one reuse-request decision and emits it to the collector,
 * working as a suspend function value tied to one reuse flag.
 */
package app.flow2

import app.ticker.S_2 as TickerKeys
import form.FormFieldEntry
import kotlinx.coroutines.flow.FlowCollector
import request.ReuseRequestType

internal class RequestReuseResolver(private val reuseEnabled: Boolean) :
    suspend (FlowCollector<ReuseRequestType>, Array<List<Pair<TickerKeys, FormFieldEntry>>>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ReuseRequestType>,
        sources: Array<List<Pair<TickerKeys, FormFieldEntry>>>
    ) {
        // Only the first REUSE_KEY entry decides: a value that parses as true gives RequestReuse,
        // any other value gives RequestNoReuse, and a disabled flag or a missing entry emits
        // NoRequest.
        collector.emit(
            sources.flatMap { it }
                .filter { it.first == TickerKeys.REUSE_KEY }
                .map { it.second.value.toBoolean() }
                .map {
                    if (reuseEnabled) if (it) ReuseRequestType.RequestReuse else ReuseRequestType.RequestNoReuse
                    else ReuseRequestType.NoRequest
                }
                .firstOrNull() ?: ReuseRequestType.NoRequest
        )
    }
}
