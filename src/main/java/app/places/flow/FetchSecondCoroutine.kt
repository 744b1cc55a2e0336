package app.places.flow

import app.core.ComposeFrame

class FetchSecondCoroutine(
    private val repository: SearchResultState,
    private val params: ComposeFrame
) {
    suspend fun fetch() {
        // Same collection as the first fetch, but with the third SearchPoint argument set to 1.
        repository.results.collect(SearchPoint(ArrayList(), params, 1))
    }
}
