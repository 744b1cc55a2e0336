// Stand-in for the coroutine Stripe Financial Connections' NetworkingLinkSignupViewModel launches
// once its payload is in (observePhoneNumberChanges): the valid number typed into the payload's
// phone field is kept in the screen's state (validPhone).
package dordevik.signup.ui

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collect

class SaveAccountCoroutine(
    private val model: NetworkingLinkSignupViewModel,
    private val payload: SignupPayload,
    completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend {
            payload.phoneController.validPhone.collect { phone ->
                model.setState { state: NetworkingLinkSignupState -> state.copy(validPhone = phone) }
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
