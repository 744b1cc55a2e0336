// Stand-in for Stripe Financial Connections' PartnerAuthViewModel, a Mavericks view model of the
// partner auth state: the session sync (n), the auth session call (g_2), its logger (r) and the auth
// session events call (m).
package com.stripe.android.financialconnections.features.partnerauth

import com.stripe.android.core.Logger
import com.stripe.android.financialconnections.domain.CreateAuthorizationSession
import com.stripe.android.financialconnections.domain.GetOrFetchSync
import com.stripe.android.financialconnections.domain.PostAuthSessionEvent

class PartnerAuthViewModel(
    @JvmField val n: GetOrFetchSync,
    @JvmField val g_2: CreateAuthorizationSession,
    @JvmField val r: Logger,
    @JvmField val m: PostAuthSessionEvent,
) : com.airbnb.mvrx.MavericksViewModel<PartnerAuthState>(PartnerAuthState())
