/*
 * Rebuilds an Option from a parcel in this order: JSON text, key, display text, then the order
 * int.
 */
package app.form;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class ReportPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            TypeChecks.checkNotNull(parcel, "parcel");
            Option instance = new Option();
            // Unlike the later strings, this one goes straight to JSONObject without a null check.
            // Malformed text makes the constructor throw, and the catch rethrows the error
            // unchanged.
            instance.json = new JSONObject(parcel.readString());
            String rkey = parcel.readString();
            // A null key or display string keeps whatever Option's constructor set.
            if (rkey != null) {
                instance.key = rkey;
            }
            String rdisplay = parcel.readString();
            if (rdisplay != null) {
                instance.display = rdisplay;
            }
            // The order int is read last, so it must be written last.
            instance.order = parcel.readInt();
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new Option[i];
    }

    // Passes checked exceptions through without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
