// Stand-in for the callback NetworkingLinkVerificationViewModel gives when the consumer lookup fails
// (minified b): the payload becomes the error.
package com.stripe.android.financialconnections.features.networkinglinkverification

import com.airbnb.mvrx.Fail
import kotlin.coroutines.Continuation

class b_2(private val viewModel: NetworkingLinkVerificationViewModel, completion: Continuation<*>?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.c.setState { it.copy(payload = Fail(error)) }
    }
}
