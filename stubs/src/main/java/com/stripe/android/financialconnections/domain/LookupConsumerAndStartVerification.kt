// Stand-in for Stripe Financial Connections' LookupConsumerAndStartVerification (plain): looks up
// the Link consumer of an email among those a test registers and, when there is one, starts the
// verification of its session; each outcome goes to its callback.
package com.stripe.android.financialconnections.domain

import app.verification.VerificationType
import t7.C_2

class LookupConsumerAndStartVerification {
    @JvmField
    val consumers = mutableMapOf<String, C_2>()

    /**
     * Unlike Stripe's use case, this one never calls onLookupError or onStartVerificationError,
     * and it ignores businessName and verificationType.
     */
    suspend fun startVerification(
        email: String,
        businessName: String?,
        verificationType: VerificationType,
        onConsumerNotFound: suspend () -> Unit,
        onLookupError: suspend (Throwable) -> Unit,
        onStartVerification: suspend () -> Unit,
        onVerificationStarted: suspend (C_2) -> Unit,
        onStartVerificationError: suspend (Throwable) -> Unit,
    ) {
        val session = consumers[email]
        if (session == null) {
            onConsumerNotFound()
        } else {
            onStartVerification()
            onVerificationStarted(session)
        }
    }
}
