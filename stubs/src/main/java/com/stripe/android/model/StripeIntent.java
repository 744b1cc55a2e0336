// Stand-in for Stripe's StripeIntent: a payment or setup intent; the kinds of next action it can ask
// for, in Stripe's order; its status (of those the app reads), payment method, next action data and
// last error (code, type, 4 being a card error, and message).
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

    enum Status {
        RequiresPaymentMethod,
        RequiresAction
    }

    final class Error {
        public final String code;
        public final int type;
        public final String message;

        public Error(String code, int type, String message) {
            this.code = code;
            this.type = type;
            this.message = message;
        }
    }

    t7.R0_2 attachedPaymentMethod();

    Object nextActionData();

    Status intentStatus();
}
