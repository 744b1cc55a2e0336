/*
 * Immutable value type whose equality, hash and text are all built from its three fields.
 */
package app.consent;

import model.ContactCreator;

import com.onesignal.m1_2;

import java.util.List;

import runtime.TypeChecks;

// Data the consent screen is shown with.
public final class ConsentPayload {
    public final ContactCreator consent;
    public final List merchantLogos;
    public final boolean shouldShowMerchantLogos;

    public ConsentPayload(ContactCreator consent, List merchantLogos, boolean shouldShowMerchantLogos) {
        // merchantLogos must not be null; consent is not checked here.
        TypeChecks.checkNotNullParameter(merchantLogos, "merchantLogos");
        this.consent = consent;
        this.merchantLogos = merchantLogos;
        this.shouldShowMerchantLogos = shouldShowMerchantLogos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentPayload)) {
            return false;
        }
        ConsentPayload that = (ConsentPayload) other;
        // TypeChecks.areEqual compares consent and merchantLogos, so two payloads are equal only
        // when both match and the flag is the same.
        if (!TypeChecks.areEqual(consent, that.consent)) {
            return false;
        }
        if (!TypeChecks.areEqual(merchantLogos, that.merchantLogos)) {
            return false;
        }
        return shouldShowMerchantLogos == that.shouldShowMerchantLogos;
    }

    @Override
    public final int hashCode() {
        int hash = m1_2.q(consent.hashCode() * 31, 31, merchantLogos);
        // The flag adds 1 to the hash when true and 0 when false; the conditional below gives that
        // same 1 or 0 either way.
        int flag = shouldShowMerchantLogos ? 1 : 0;
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        // The output starts with Payload(consent= and lists the three fields in their declared
        // order.
        StringBuilder sb = new StringBuilder("Payload(consent=");
        return m1_2.r(sb.append(consent).append(", merchantLogos=").append(merchantLogos).append(", shouldShowMerchantLogos="),
                shouldShowMerchantLogos, ")");
    }
}
