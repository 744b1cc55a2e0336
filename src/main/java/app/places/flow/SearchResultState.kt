/*
 * Exposes the results of a place search as a flow.
 */
package app.places.flow

import kotlinx.coroutines.flow.Flow

/**
 * The results of a place search, as a flow of values.
 */
interface SearchResultState {
    val results: Flow<Any?>
}
