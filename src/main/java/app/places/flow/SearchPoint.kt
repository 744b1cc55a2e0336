/*
 * Gathers every value a search flow emits into a shared list.
 */
package app.places.flow

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects search results into [items], for the search field at [index] shown in [frame].
 */
class SearchPoint(
    val items: ArrayList<Any?>,
    val frame: State<*>,
    val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Appends in emission order, without removing duplicates.
        items.add(value)
    }
}
