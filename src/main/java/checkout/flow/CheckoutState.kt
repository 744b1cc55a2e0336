/*
 * Keeps only the latest secret, which is null until the first one arrives; setting an equal secret
 * again notifies no collector.
 */
package checkout.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** The state of a running checkout: its arguments and the client secret of its current session. */
class CheckoutState(@JvmField val args: CheckoutArgs) {
    @JvmField
    val clientSecret = MutableStateFlow<String?>(null)
}
