// Stand-in for the callback NetworkingLinkVerificationViewModel gives when no Link consumer has the
// email (minified a): the flow goes on to the Link sign-up pane.
package com.stripe.android.financialconnections.features.networkinglinkverification

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import kotlin.coroutines.Continuation

class a_2(private val viewModel: NetworkingLinkVerificationViewModel, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.nextPane = FinancialConnectionsSessionManifest.Pane.NETWORKING_LINK_SIGNUP_PANE
    }
}
