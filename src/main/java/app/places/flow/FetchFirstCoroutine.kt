/*
 * Collects repository results into a new SearchPoint with an empty list, params and index 0.
 */
package app.places.flow

import androidx.compose.runtime.State

class FetchFirstCoroutine(
    private val repository: SearchResultState,
    private val params: State<*>
) {
    suspend fun fetch() {
        repository.results.collect(SearchPoint(ArrayList(), params, 0))
    }
}
