// Stand-in for Stripe's Google Pay launcher settings: the API keys to create the payment method
// with, and whether the merchant is in Japan.
package settings;

import keys.AccountKeys;

public class PaymentSettings {
    public static final Companion Companion = new Companion();

    public final AccountKeys accountKeys;
    public final boolean isJapanMerchant;

    public PaymentSettings(AccountKeys accountKeys, boolean isJapanMerchant) {
        this.accountKeys = accountKeys;
        this.isJapanMerchant = isJapanMerchant;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
