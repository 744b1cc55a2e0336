// Stand-in for the reducer Stripe Financial Connections' NetworkingLinkVerificationViewModel sets
// its payload with when loading fails (kind 8): the payload becomes the error.
package app.common

import com.airbnb.mvrx.Fail
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState

class ErrorReducer(private val error: Throwable, kind: Int) :
    (NetworkingLinkVerificationState) -> NetworkingLinkVerificationState {
    override fun invoke(state: NetworkingLinkVerificationState) = state.copy(payload = Fail(error))
}
