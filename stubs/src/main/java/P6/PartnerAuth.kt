// Stand-ins for pieces of Stripe Financial Connections' partner auth view model under their minified
// names: the property of its state holding the payload call (m_2.s) and what a failed payload call
// does (n_2: the error is logged).
package P6

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel

object m_2 {
    @JvmField
    val s = PartnerAuthState::payload
}

class n_2(private val viewModel: PartnerAuthViewModel, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(error: Any?, continuation: Any?): Any? {
        viewModel.r.error("Error fetching payload", error as Throwable?)
        return Unit
    }
}
