/*
 * Keeps one MutableStateFlow per key, so that stored values can be observed.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Values kept by key; each key's value is also seen as a flow, which a store updates. */
class SavedValues {
    private val values = HashMap<String, MutableStateFlow<Any?>>()

    fun store(value: Any?, key: String) {
        // Storing first creates the flow with null, so a later stateFlow call's initial value is
        // ignored; in general the first caller's initial value wins.
        flow(key, null).value = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> stateFlow(key: String, initial: T): StateFlow<T> = flow(key, initial) as StateFlow<T>

    private fun flow(key: String, initial: Any?): MutableStateFlow<Any?> =
        values.getOrPut(key) { MutableStateFlow(initial) }
}
