// Stand-in for the flow kotlinx-coroutines' combine makes of a Stripe form's element flows (kind 0
// and 1 their field values, 2 their text field ids): each time any flow emits, the latest list
// of every flow, flattened into one list.
package app.cardscan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ClickListener(private val flows: Array<out Flow<*>>, kind: Int) : Flow<List<Any?>> {
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        combine(flows.toList()) { lists -> lists.flatMap { it as List<*> } }.collect(collector)
    }
}
