/*
 * For kind 8, each emitted value replaces the state's client secret. Any other kind throws on the
 * first value, not at construction.
 */
package collectors

import checkout.flow.CheckoutState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each value it collects to a checkout's state; the kind says how (8: a session's new
 * client secret).
 */
class CheckoutStateCollector(@JvmField val kind: Int, private val state: CheckoutState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null value fails the String cast.
            8 -> state.clientSecret.value = value as String
            else -> throw IllegalStateException("No update of kind $kind")
        }
    }
}
