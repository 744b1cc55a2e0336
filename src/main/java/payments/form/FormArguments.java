/*
 * Immutable value holding the inputs for one payment method form, which can be compared, hashed,
 * printed and written to a Parcel. It holds the method code, merchant name, amount, billing and
 * shipping details, checkbox flags and required fields. equals, hashCode, toString and
 * writeToParcel each cover all twelve fields. writeToParcel fixes the order in which the creator
 * must read values back. Adding, removing or reordering a field means updating all four along with
 * the constructor.
 */
package payments.form;

import billing.BillingDetails;

import billing.BillingDetailsCollectionConfiguration;

import parcel.ParcelableCreator;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import app.cardscan.Amount;

import autocomplete.ShippingDetails;

import com.onesignal.IterableUtils;

import payment.factory.ProfileCreator;

import java.util.Iterator;
import java.util.List;

import params.InitialPaymentMethodCreateParams;

public final class FormArguments implements Parcelable {
    /**
     * Reading is done by this shared creator, which has to consume values in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<FormArguments> CREATOR = new ParcelableCreator(18);
    public final Amount amount;
    public final BillingDetails billingDetails;
    public final BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration;
    public final InitialPaymentMethodCreateParams initialPaymentMethodCreateParams;
    public final boolean isEligibleForCardBrandChoice;
    public final String merchantName;
    public final String paymentMethodCode;
    public final List requiredFields;
    public final boolean requiresMandate;
    public final ShippingDetails shippingDetails;
    public final boolean showCheckbox;
    public final boolean showCheckboxControlledFields;

    /**
     * paymentMethodCode, merchantName, billingDetailsCollectionConfiguration and requiredFields go
     * through checkNotNull, and hashCode dereferences the first, third and fourth without a null
     * guard. amount, billingDetails, shippingDetails and initialPaymentMethodCreateParams may be
     * null.
     */
    public FormArguments(String paymentMethodCode, boolean showCheckbox, boolean showCheckboxControlledFields, boolean isEligibleForCardBrandChoice, String merchantName, Amount amount, BillingDetails billingDetails, ShippingDetails shippingDetails, InitialPaymentMethodCreateParams initialPaymentMethodCreateParams, BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration, boolean requiresMandate, List requiredFields) {
        TypeChecks.checkNotNull(paymentMethodCode, "paymentMethodCode");
        TypeChecks.checkNotNull(merchantName, "merchantName");
        TypeChecks.checkNotNull(billingDetailsCollectionConfiguration, "billingDetailsCollectionConfiguration");
        TypeChecks.checkNotNull(requiredFields, "requiredFields");
        this.paymentMethodCode = paymentMethodCode;
        this.showCheckbox = showCheckbox;
        this.showCheckboxControlledFields = showCheckboxControlledFields;
        this.isEligibleForCardBrandChoice = isEligibleForCardBrandChoice;
        this.merchantName = merchantName;
        this.amount = amount;
        this.billingDetails = billingDetails;
        this.shippingDetails = shippingDetails;
        this.initialPaymentMethodCreateParams = initialPaymentMethodCreateParams;
        this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
        this.requiresMandate = requiresMandate;
        this.requiredFields = requiredFields;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormArguments)) {
            return false;
        }
        FormArguments formArguments = (FormArguments) other;
        // Structural equality over all twelve fields: booleans by value, the rest through
        // TypeChecks.areEqual; the first mismatch returns false.
        if (!TypeChecks.areEqual(this.paymentMethodCode, formArguments.paymentMethodCode) || this.showCheckbox != formArguments.showCheckbox || this.showCheckboxControlledFields != formArguments.showCheckboxControlledFields || this.isEligibleForCardBrandChoice != formArguments.isEligibleForCardBrandChoice || !TypeChecks.areEqual(this.merchantName, formArguments.merchantName) || !TypeChecks.areEqual(this.amount, formArguments.amount) || !TypeChecks.areEqual(this.billingDetails, formArguments.billingDetails) || !TypeChecks.areEqual(this.shippingDetails, formArguments.shippingDetails) || !TypeChecks.areEqual(this.initialPaymentMethodCreateParams, formArguments.initialPaymentMethodCreateParams) || !TypeChecks.areEqual(this.billingDetailsCollectionConfiguration, formArguments.billingDetailsCollectionConfiguration) || this.requiresMandate != formArguments.requiresMandate || !TypeChecks.areEqual(this.requiredFields, formArguments.requiredFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain in constructor order, where each step adds a field's hash
        // to the running value and multiplies by 31. Booleans add 1 or 0 and null nullable fields
        // add 0. With a paymentMethodCode hash of 1, showCheckbox true and
        // showCheckboxControlledFields false, this gives 31, then (31+1)*31 = 992, then (992+0)*31
        // = 30752. Keep this chain and equals over the same fields.
        int hashCode = this.paymentMethodCode.hashCode() * 31;
        boolean showCheckbox = this.showCheckbox;
        int mandateHash = 1;
        int checkboxHash = showCheckbox ? 1 : 0;
        int withCheckbox = (hashCode + checkboxHash) * 31;
        boolean showCheckboxControlledFields = this.showCheckboxControlledFields;
        int controlledFieldsHash = showCheckboxControlledFields ? 1 : 0;
        int withControlledFields = (withCheckbox + controlledFieldsHash) * 31;
        boolean isEligibleForCardBrandChoice = this.isEligibleForCardBrandChoice;
        // isEligibleForCardBrandChoice adds 1 or 0 and the sum is multiplied by 31 before
        // merchantName is folded in through ProfileCreator.hashCombine.
        int withMerchantName = ProfileCreator.hashCombine(this.merchantName, (withControlledFields + (isEligibleForCardBrandChoice ? 1 : 0)) * 31, 31);
        Amount amount = this.amount;
        int paramsHash = 0;
        int withAmount = (withMerchantName + (amount == null ? 0 : amount.hashCode())) * 31;
        BillingDetails billingDetails = this.billingDetails;
        int withBillingDetails = (withAmount + (billingDetails == null ? 0 : billingDetails.hashCode())) * 31;
        ShippingDetails shippingDetails = this.shippingDetails;
        int withShippingDetails = (withBillingDetails + (shippingDetails == null ? 0 : shippingDetails.hashCode())) * 31;
        InitialPaymentMethodCreateParams initialPaymentMethodCreateParams = this.initialPaymentMethodCreateParams;
        if (initialPaymentMethodCreateParams != null) {
            paramsHash = initialPaymentMethodCreateParams.hashCode();
        }
        // The collection configuration is non-null by the constructor check, so its hash is taken
        // without a null test.
        int withConfiguration = (this.billingDetailsCollectionConfiguration.hashCode() + ((withShippingDetails + paramsHash) * 31)) * 31;
        boolean requiresMandate = this.requiresMandate;
        // mandateHash starts at 1 and drops to 0 only when requiresMandate is false, giving the
        // same 1 or 0 as the other booleans.
        if (!requiresMandate) {
            mandateHash = requiresMandate ? 1 : 0;
        }
        // requiredFields is added after the final multiplication, so it is the only term not
        // multiplied by 31.
        return this.requiredFields.hashCode() + ((withConfiguration + mandateHash) * 31);
    }

    @Override
    public final String toString() {
        // Lists all twelve fields in constructor order; null values print as "null".
        return "FormArguments(paymentMethodCode=" + this.paymentMethodCode + ", showCheckbox=" + this.showCheckbox + ", showCheckboxControlledFields=" + this.showCheckboxControlledFields + ", isEligibleForCardBrandChoice=" + this.isEligibleForCardBrandChoice + ", merchantName=" + this.merchantName + ", amount=" + this.amount + ", billingDetails=" + this.billingDetails + ", shippingDetails=" + this.shippingDetails + ", initialPaymentMethodCreateParams=" + this.initialPaymentMethodCreateParams + ", billingDetailsCollectionConfiguration=" + this.billingDetailsCollectionConfiguration + ", requiresMandate=" + this.requiresMandate + ", requiredFields=" + this.requiredFields + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order: paymentMethodCode, the three flags as 1 or 0, merchantName, amount,
        // billingDetails, shippingDetails, initialPaymentMethodCreateParams, the collection
        // configuration, requiresMandate, then requiredFields.
        TypeChecks.checkNotNull(parcel, "out");
        parcel.writeString(this.paymentMethodCode);
        parcel.writeInt(this.showCheckbox ? 1 : 0);
        parcel.writeInt(this.showCheckboxControlledFields ? 1 : 0);
        parcel.writeInt(this.isEligibleForCardBrandChoice ? 1 : 0);
        parcel.writeString(this.merchantName);
        // writeParcelable records a null amount itself, unlike the two details objects below.
        parcel.writeParcelable(this.amount, flags);
        BillingDetails billingDetails = this.billingDetails;
        // billingDetails gets an explicit presence int: 0 alone for null, or 1 followed by the
        // object's own fields.
        if (billingDetails == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            billingDetails.writeToParcel(parcel, flags);
        }
        ShippingDetails shippingDetails = this.shippingDetails;
        // Same 0 or 1 presence marker as billingDetails.
        if (shippingDetails == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shippingDetails.writeToParcel(parcel, flags);
        }
        parcel.writeParcelable(this.initialPaymentMethodCreateParams, flags);
        // Written with no marker, relying on the constructor's non-null check.
        this.billingDetailsCollectionConfiguration.writeToParcel(parcel, flags);
        parcel.writeInt(this.requiresMandate ? 1 : 0);
        // Each element of requiredFields is cast to Parcelable and written with writeParcelable,
        // so a non-Parcelable element throws ClassCastException partway through the parcel.
        Iterator iterator = IterableUtils.writeSizeAndIterate(this.requiredFields, parcel);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
    }
}
