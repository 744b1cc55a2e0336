// Stand-in for Stripe's Card model: a card as the API describes it (checks, brand, country, expiry,
// funding as an int enum of its codes, last four digits, 3-D Secure support and tokenization method).
package cards;

import com.stripe.android.model.SourceTypeModel;

public final class CardDetails {
    public final t7.a_2 brand;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final int funding;
    public final String last4;
    public final SourceTypeModel.Card.ThreeDSecureStatus threeDSecureStatus;
    public final TokenizationMethod tokenizationMethod;

    /**
     * This stub drops the address, ZIP and CVC checks, the country and dynamicLast4, which
     * Stripe's Card keeps as properties.
     */
    public CardDetails(String addressLine1Check, String addressZipCheck, t7.a_2 brand, String country, String cvcCheck,
            String dynamicLast4, Integer expiryMonth, Integer expiryYear, int funding, String last4,
            SourceTypeModel.Card.ThreeDSecureStatus threeDSecureStatus, TokenizationMethod tokenizationMethod) {
        this.brand = brand;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.funding = funding;
        this.last4 = last4;
        this.threeDSecureStatus = threeDSecureStatus;
        this.tokenizationMethod = tokenizationMethod;
    }
}
