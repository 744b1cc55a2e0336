package app.partnerauth

import com.stripe.android.financialconnections.model.Institution
import com.stripe.android.financialconnections.model.c_2

/** What the partner auth screen shows: whether manual entry is allowed, the bank and its session. */
data class AuthPayload(
    @JvmField val allowManualEntry: Boolean,
    @JvmField val institution: Institution,
    @JvmField val authSession: c_2,
)
