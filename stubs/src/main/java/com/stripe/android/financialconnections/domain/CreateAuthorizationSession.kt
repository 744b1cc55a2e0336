// Stand-in for Stripe Financial Connections' CreateAuthorizationSession (plain): makes a local auth
// session for the institution, an OAuth one when the institution's id is among oauthInstitutions.
package com.stripe.android.financialconnections.domain

import com.stripe.android.financialconnections.model.Institution
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.model.c_2

class CreateAuthorizationSession {
    @JvmField
    val oauthInstitutions = mutableSetOf<String>()

    /**
     * Built locally here; Stripe's version creates the session through its API.
     */
    suspend fun create(institution: Institution, sync: SynchronizeSessionResponse): c_2 =
        c_2("fcauthsess_" + institution.id, institution.id in oauthInstitutions)
}
