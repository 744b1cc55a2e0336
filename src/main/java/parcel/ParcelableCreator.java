/*
 * Rebuilds three unrelated types from a Parcel, switching on the type number given at
 * construction, and newArray switches the same way to make a typed array. Each case reads fields
 * strictly in sequence, so its order must match that type's writeToParcel exactly; one slot off
 * shifts every later read. Nested objects are read through their own CREATOR, or through
 * readParcelable with FormArguments' class loader. Any other type number throws
 * IllegalStateException from both methods.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.IntentData;
import app.error.ProtocolError;
import app.error.RuntimeError;

import com.onesignal.m1_2;

import app.cardscan.Amount;
import autocomplete.ShippingDetails;
import billing.BillingDetails;
import billing.BillingDetailsCollectionConfiguration;
import params.InitialPaymentMethodCreateParams;
import payments.form.FormArguments;

import java.util.ArrayList;
import java.util.List;

import protocol.ErrorData;

/**
 * One Parcelable creator shared by several types; the type number picks which one it reads back
 * (18: FormArguments, 21: ProtocolError, 22: RuntimeError), in the order that type's writeToParcel
 * writes.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Added for payments.form.FormArguments.
            case 18: {
                String paymentMethodCode = parcel.readString();
                // Booleans travel as ints, and any non-zero value reads as true.
                boolean showCheckbox = parcel.readInt() != 0;
                boolean showCheckboxControlledFields = parcel.readInt() != 0;
                boolean isEligibleForCardBrandChoice = parcel.readInt() != 0;
                String merchantName = parcel.readString();
                ClassLoader loader = FormArguments.class.getClassLoader();
                Amount amount = parcel.readParcelable(loader);
                // An int 0 marks an absent value and gives null without reading further. Otherwise
                // the object's fields follow directly and are read by its CREATOR.
                BillingDetails billingDetails = parcel.readInt() == 0 ? null : BillingDetails.CREATOR.createFromParcel(parcel);
                ShippingDetails shippingDetails = parcel.readInt() == 0 ? null : ShippingDetails.CREATOR.createFromParcel(parcel);
                InitialPaymentMethodCreateParams initialParams = parcel.readParcelable(loader);
                // This object is read without a presence flag, so the writer must always write it.
                BillingDetailsCollectionConfiguration configuration = BillingDetailsCollectionConfiguration.CREATOR.createFromParcel(parcel);
                boolean requiresMandate = parcel.readInt() != 0;
                // The list is written as its size followed by each element. A size of 0 gives an
                // empty list.
                int size = parcel.readInt();
                List<Object> requiredFields = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    requiredFields.add(parcel.readParcelable(loader));
                }
                return new FormArguments(paymentMethodCode, showCheckbox, showCheckboxControlledFields,
                        isEligibleForCardBrandChoice, merchantName, amount, billingDetails, shippingDetails, initialParams,
                        configuration, requiresMandate, requiredFields);
            }
            case 21:
                ErrorData data = ErrorData.CREATOR.createFromParcel(parcel);
                // A 0 flag stores 0 without reading a string. Otherwise the next string is passed
                // to m1_2.uiTypeOf.
                int uiType = parcel.readInt() == 0 ? 0 : m1_2.uiTypeOf(parcel.readString());
                return new ProtocolError(data, uiType, IntentData.CREATOR.createFromParcel(parcel));
            // Added for app.error.RuntimeError.
            case 22: {
                // The slot must hold a Serializable Throwable written with writeSerializable, or
                // the cast fails.
                Throwable throwable = (Throwable) parcel.readSerializable();
                int initialUiType = parcel.readInt() == 0 ? 0 : m1_2.uiTypeOf(parcel.readString());
                // Ends with the same layout as case 21: a flagged UI type, then the IntentData.
                return new RuntimeError(throwable, initialUiType, IntentData.CREATOR.createFromParcel(parcel));
            }
            default:
                throw new IllegalStateException("No parcelable type " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            // Added for payments.form.FormArguments.
            case 18:
                return new FormArguments[size];
            case 21:
                return new ProtocolError[size];
            case 22:
                return new RuntimeError[size];
            default:
                throw new IllegalStateException("No parcelable type " + this.type);
        }
    }
}
