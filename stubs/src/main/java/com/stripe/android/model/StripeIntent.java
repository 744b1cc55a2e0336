// Stand-in for Stripe's StripeIntent: a payment or setup intent; here only the kinds of next
// action it can ask for, in Stripe's order.
package com.stripe.android.model;

public interface StripeIntent {
    enum NextActionType {
        RedirectToUrl,
        UseStripeSdk,
        DisplayOxxoDetails,
        AlipayRedirect,
        BlikAuthorize,
        WeChatPayRedirect,
        VerifyWithMicrodeposits,
        UpiAwaitNotification,
        CashAppRedirect,
        DisplayBoletoDetails,
        DisplayKonbiniDetails,
        DisplayMultibancoDetails,
        SwishRedirect
    }
}
