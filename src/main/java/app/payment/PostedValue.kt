/*
 * Wraps a StateFlow so that observers can only read while owners post.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A value posted for observers, who see the latest one. */
class PostedValue<T>(initial: T) {
    private val latest = MutableStateFlow(initial)

    val value: StateFlow<T> get() = latest

    fun post(value: T) {
        // A value equal to the current one is not emitted again.
        latest.value = value
    }
}
