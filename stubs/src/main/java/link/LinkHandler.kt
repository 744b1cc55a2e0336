// Stand-in for Stripe's LinkHandler (plain): keeps each inline Link payment it is asked for (the
// user's sign-in or sign-up, the chosen payment option and whether the sheet completes the flow)
// and confirms none.
package link

import app.signin.AuthAction

class LinkHandler {
    class InlinePayment(
        @JvmField val userInput: AuthAction,
        @JvmField val selection: P7.l_2?,
        @JvmField val completesFlow: Boolean,
    )

    @JvmField
    val inlinePayments = mutableListOf<InlinePayment>()

    suspend fun refreshPaymentState(userInput: AuthAction, selection: P7.l_2?, completesFlow: Boolean) {
        inlinePayments += InlinePayment(userInput, selection, completesFlow)
    }
}
