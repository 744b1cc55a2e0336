// Stand-in for Stripe's LinkHandler (plain): asked to pay with a Link account signed in or up on
// the payment sheet, it starts no payment.
package link

import app.signin.AuthAction

class LinkHandler {
    suspend fun refreshPaymentState(userInput: AuthAction, selection: P7.l_2?, completesFlow: Boolean) {
    }
}
