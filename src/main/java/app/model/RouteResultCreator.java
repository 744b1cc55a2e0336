/*
 * Rebuilds a Payment from a Parcel in a fixed order: JSON, id, initial and current amounts,
 * invoice, promotion, card label, mode, error map and discount offers. A null read leaves that
 * field at its default. Any exception, including a JSONException from bad JSON, is rethrown
 * unchanged through sneakyThrow.
 */
package app.model;

import collections.Arrays2;

import lookup.EnumLookup;

import runtime.TypeChecks;

import app.core.EnumConstant;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class RouteResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNullParameter(parcel, "parcel");
            Payment model = new Payment();
            String jsonStr = parcel.readString();
            if (jsonStr != null) model.json = new JSONObject(jsonStr);
            model.id = parcel.readInt();
            model.initialAmount = parcel.readDouble();
            model.amount = parcel.readDouble();
            String reservationId = parcel.readString();
            if (reservationId != null) model.invoice = reservationId;
            // readParcelable needs a class loader to create the stored object, so Promotion's own
            // loader is passed.
            Promotion promotion = parcel.readParcelable(Promotion.class.getClassLoader());
            if (promotion != null) model.promoCode = promotion;
            String paymentLabel = parcel.readString();
            if (paymentLabel != null) model.usedCreditCard = paymentLabel;
            String paymentMethod = parcel.readString();
            // The mode is stored by its value and looked up among the OnboardingStep constants.
            if (paymentMethod != null) model.mode = (OnboardingStep) EnumLookup.findByValue((EnumConstant[]) OnboardingStep.values(), paymentMethod);
            // The errors map is written as a count followed by that many key and value
            // string pairs.
            int size = parcel.readInt();
            // The value is read only after a non-null key, and the entry is kept only when the
            // value is non-null too. For example, a count of 2 followed by two full pairs adds two
            // entries.
            for (int i = 0; i < size; i++) {
                String key = parcel.readString();
                if (key != null) {
                    String value = parcel.readString();
                    if (value != null) model.errors.put(key, value);
                }
            }
            // The offers arrive as a typed array built with DiscountOffer.CREATOR and are
            // converted to a list. A null array leaves paymentDiscountValues unchanged.
            DiscountOffer[] offers = (DiscountOffer[]) parcel.createTypedArray(DiscountOffer.CREATOR);
            if (offers != null) model.paymentDiscountValues = Arrays2.toList(offers);
            return model;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Payment[size];
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
