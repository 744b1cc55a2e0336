// Stand-in for Stripe's GooglePayLauncher.Config: the Google Pay environment, the merchant's
// country and name, and what the payment sheet asks for.
package app.googlepay;

public final class GooglePayViewModel {
    public final Object environment;
    public final String merchantCountryCode;
    public final String merchantName;
    public final boolean isEmailRequired;
    public final Object billingAddressConfig;
    public final boolean existingPaymentMethodRequired;
    public final boolean allowCreditCards;

    public GooglePayViewModel(Object environment, String merchantCountryCode, String merchantName, boolean isEmailRequired,
            Object billingAddressConfig, boolean existingPaymentMethodRequired, boolean allowCreditCards) {
        this.environment = environment;
        this.merchantCountryCode = merchantCountryCode;
        this.merchantName = merchantName;
        this.isEmailRequired = isEmailRequired;
        this.billingAddressConfig = billingAddressConfig;
        this.existingPaymentMethodRequired = existingPaymentMethodRequired;
        this.allowCreditCards = allowCreditCards;
    }
}
