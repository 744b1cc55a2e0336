/*
 * Collects repository results into a new SearchPoint with an empty list, params and index 2.
 */
package app.places.flow

import androidx.compose.runtime.State

class FetchThirdCoroutine(
    private val repository: SearchResultState,
    private val params: State<*>
) {
    suspend fun fetch() {
        repository.results.collect(SearchPoint(ArrayList(), params, 2))
    }
}
