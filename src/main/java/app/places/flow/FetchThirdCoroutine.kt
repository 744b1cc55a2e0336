package app.places.flow

import app.core.ComposeFrame

class FetchThirdCoroutine(
    private val repository: SearchResultState,
    private val params: ComposeFrame
) {
    suspend fun fetch() {
        // Same collection as the other fetches, but with the third SearchPoint argument set to 2.
        repository.results.collect(SearchPoint(ArrayList(), params, 2))
    }
}
