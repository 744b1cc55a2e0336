// Stand-in for Stripe Financial Connections' LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod,
// under the flat name the code imports: how the user confirms the test deposits.
package com.stripe.android.financialconnections.model;

public enum LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod {
    AMOUNTS,
    DESCRIPTOR_CODE,
    UNKNOWN
}
