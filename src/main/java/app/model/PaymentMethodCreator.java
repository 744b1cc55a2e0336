/*
 * Reads a CardSource in a fixed head order of JSON source, source id, name, type value string and
 * default flag, then a tail chosen by the type: four strings for SEPA, two strings and two ints
 * for CARD, and nothing for any other type. The type string is matched by a linear scan over the
 * value strings of PaymentMethodType's constants. JSON parse errors escape through rethrow
 * unwrapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import runtime.TypeChecks;

/**
 * Rebuilds a CardSource; which trailing fields follow depends on the type read earlier, so the
 * writer must branch the same way.
 */
public final class PaymentMethodCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            CardSource card = new CardSource();
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                card.json = new JSONObject(value);
            }

            // sourceId is a plain int read, so it sits between the JSON string and the name with
            // no null marker.
            card.sourceId = parcel.readInt();
            String name = parcel.readString();
            if (name != null) {
                String value = name;
                card.name = value;
            }

            // When the type string is null, card.type keeps the constructor's value, and that
            // value alone then picks the tail read below.
            String typeValue = parcel.readString();
            if (typeValue != null) {
                PaymentMethodType paymentMethodType;
                PaymentMethodType[] values = (PaymentMethodType[]) PaymentMethodType.values();
                int iz = 0;
                int length = values.length;
                // Unknown type values fall back to CARD.
                while (true) {
                    if (iz >= length) {
                        paymentMethodType = (PaymentMethodType) PaymentMethodType.CARD;
                        break;
                    } else {
                        // Constants are tried in declaration order and the first whose value
                        // equals the string wins; e.g. for a string that matches none, iz reaches
                        // length and CARD is chosen, so the CARD tail is read next.
                        PaymentMethodType value = (PaymentMethodType) values[iz];
                        iz++;
                        // areEqual compares the strings by content; typeValue is known to be
                        // non-null inside this branch.
                        if (TypeChecks.areEqual(value.value, typeValue)) {
                            paymentMethodType = value;
                            break;
                        }
                    }
                }
                card.type = paymentMethodType;
            }

            // The flag travels as a byte, and any nonzero value reads back as true.
            card.isDefault = parcel.readByte() != 0;
            // Enum constants are single instances, so == compares them correctly; the branch order
            // matters only because each type has its own tail layout.
            if (card.type == PaymentMethodType.SEPA) {
                String bankCode = parcel.readString();
                if (bankCode != null) {
                    String value2 = bankCode;
                    card.bankCode = value2;
                }

                String branchCode = parcel.readString();
                if (branchCode != null) {
                    String value3 = branchCode;
                    card.branchCode = value3;
                }

                String country = parcel.readString();
                if (country != null) {
                    String value4 = country;
                    card.country = value4;
                }

                // SEPA and CARD both fill the same last4 field, and only the branch taken sets it.
                String last4 = parcel.readString();
                if (last4 != null) {
                    String value5 = last4;
                    card.last4 = value5;
                }

            } else if (card.type == PaymentMethodType.CARD) {
                // The CARD tail starts with brand, then last4, then the two expiry ints, so the
                // writer must emit them in exactly this order.
                String brand2 = parcel.readString();
                if (brand2 != null) {
                    String value6 = brand2;
                    card.brand = value6;
                }

                String last42 = parcel.readString();
                if (last42 != null) {
                    String value7 = last42;
                    card.last4 = value7;
                }

                // Month is read before year, both as raw ints with no range check here.
                card.expMonth = parcel.readInt();
                card.expYear = parcel.readInt();
            }

            return card;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new CardSource[size];
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as it is, checked or not; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
