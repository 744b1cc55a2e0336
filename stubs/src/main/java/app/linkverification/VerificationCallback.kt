// Stand-in for the callback NetworkingLinkVerificationViewModel gives once a consumer's
// verification has started: the payload becomes a one-time code field for the consumer's session.
package app.linkverification

import app.ticker.S_2
import app.ticker.V_2
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationViewModel
import com.stripe.android.uicore.elements.OTPElement
import kotlin.coroutines.Continuation
import t7.C_2

class VerificationCallback(private val viewModel: NetworkingLinkVerificationViewModel, completion: Continuation<*>?) :
    suspend (C_2) -> Unit {
    override suspend fun invoke(session: C_2) {
        val payload = BookingCancelledViewHolder(OTPElement(S_2.a("otp"), V_2()), session.clientSecret!!)
        viewModel.c.setState { it.copy(payload = Success(payload)) }
    }
}
