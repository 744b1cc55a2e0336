// Stand-in for the coroutine Stripe Financial Connections' NetworkingLinkSignupViewModel launches
// once its payload is in (observeEmailChanges): each valid email typed into the payload's email
// field goes to the view model as an h_2 action.
package dordevik.signup.ui

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import com.stripe.android.financialconnections.features.networkinglinksignup.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

class SubmitPayloadCoroutine(
    private val model: NetworkingLinkSignupViewModel,
    private val payload: SignupPayload,
    completion: Continuation<Any?>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { payload.emailController.validEmail.filterNotNull().collect { model.d(h_2(it)) } }
            .startCoroutineUninterceptedOrReturn(continuation)
}
