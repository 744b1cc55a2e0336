// Stand-in for Stripe Financial Connections' ConfirmVerification (plain): no code is confirmed
// unless a test sets the one it accepts.
package com.stripe.android.financialconnections.domain

class ConfirmVerification {
    @JvmField
    var acceptedCode: String? = null

    suspend fun verify(consumerSessionClientSecret: String, verificationCode: String) {
        // Checked locally here; Stripe's version confirms the code through its API.
        if (acceptedCode == null || verificationCode != acceptedCode) {
            throw IllegalStateException("Verification code was not confirmed")
        }
    }
}
