// Stand-in for the callback NetworkingLinkVerificationViewModel gives when no Link consumer has the
// email (minified a), which moves on to the Link sign-up pane; no pane navigation stands in the
// build, so it does nothing here.
package com.stripe.android.financialconnections.features.networkinglinkverification

import kotlin.coroutines.Continuation

class a_2(viewModel: NetworkingLinkVerificationViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
    }
}
