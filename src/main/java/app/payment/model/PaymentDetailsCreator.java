/*
 * Rebuilds a PaymentDetails from a Parcel by reading, in a fixed order, an optional JSON string, a
 * revision int, a UserPaymentMethod and a PaymentMethodInfo, and sizes arrays for the Parcelable
 * framework. Any failure, including a checked JSONException from malformed JSON, is rethrown
 * unchanged through sneakyThrow.
 */
package app.payment.model;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import app.form.PaymentMethodInfo;

import org.json.JSONObject;

public final class PaymentDetailsCreator implements Parcelable.Creator<PaymentDetails> {

    @Override
    public final PaymentDetails createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");
            PaymentDetails paymentDetails = new PaymentDetails();
            // Parcel values are read one after another, so this read order must match the order
            // the object was written in; a null string leaves the JSON unset.
            String string = parcel.readString();
            if (string != null) {
                paymentDetails.setJson(new JSONObject(string));
            }
            paymentDetails.setRevision(parcel.readInt());
            UserPaymentMethod userPaymentMethod = (UserPaymentMethod) parcel.readParcelable(UserPaymentMethod.class.getClassLoader());
            paymentDetails.setAccess(userPaymentMethod);
            PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) parcel.readParcelable(PaymentMethodInfo.class.getClassLoader());
            paymentDetails.setCustomFields(paymentMethodInfo);
            return paymentDetails;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PaymentDetails[] newArray(int size) {
        return new PaymentDetails[size];
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
