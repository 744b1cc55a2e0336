// Stand-in for the call Stripe Financial Connections' partner auth view model makes for its payload
// (minified N6.n): the session sync, fetched.
package N6

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel

class n_2(private val viewModel: PartnerAuthViewModel, continuation: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.n.fetch()
}
