// Stand-in for the call Stripe Financial Connections' partner auth view model makes when it
// restores an auth session (minified A6.a0, kind 6): the session sync, fetched again.
package A6

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel

class a0_2(private val viewModel: PartnerAuthViewModel, continuation: Any?, kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.n.fetch()
}
