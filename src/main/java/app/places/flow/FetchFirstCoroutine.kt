package app.places.flow

import app.core.ComposeFrame

class FetchFirstCoroutine(
    private val repository: SearchResultState,
    private val params: ComposeFrame
) {
    suspend fun fetch() {
        // Collects with an empty list and the third argument 0; the other fetch classes differ
        // only in that argument.
        repository.results.collect(SearchPoint(ArrayList(), params, 0))
    }
}
