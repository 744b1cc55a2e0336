/*
 * Reads a Receipt back in the order Receipt.writeToParcel writes it: the JSON extras string, the
 * id, a typed CardSource array, the amount, and then a count-prefixed run of tag pairs. Checked
 * exceptions from JSON parsing leave through rethrow unwrapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import kotlin.collections.ArraysKt;
import runtime.TypeChecks;

public final class ReceiptCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            Receipt receiptStyle = new Receipt();
            String source = parcel.readString();
            if (source != null) {
                String value = source;
                // Replaces the constructor's empty extras; malformed text throws JSONException
                // before anything further is read.
                receiptStyle.extras = new JSONObject(value);
            }

            receiptStyle.id = parcel.readInt();
            // Pairs with writeTypedList on the writing side; each element is built through
            // CardSource.CREATOR.
            CardSource[] typedArray = (CardSource[]) parcel.createTypedArray(CardSource.CREATOR);
            if (typedArray != null) {
                // ArraysKt.toList turns the array into a List; a null array leaves the
                // constructor's empty list in place.
                receiptStyle.payments = ArraysKt.toList(typedArray);
            }

            receiptStyle.amount = parcel.readDouble();
            int readInt = parcel.readInt();
            int iz = 0;

            // Each pass reads a key and, only when it is non-null, a message; e.g. a count of 2
            // with no nulls reads four strings and adds two tags.
            while (iz < readInt) {
                iz++;
                String key = parcel.readString();
                if (key != null) {
                    String value4 = key;
                    String message = parcel.readString();
                    if (message != null) {
                        receiptStyle.tags.put(value4, message);
                    }
                }
            }
            return receiptStyle;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new Receipt[size];
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
