/*
 * The flow emits with no replay, so a secret sent while nothing collects is lost.
 */
package checkout.flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** The checkout's session with the payment server; each refresh gives a new client secret. */
class CheckoutSession {
    @JvmField
    val updates = MutableSharedFlow<String>()
}
