/*
 * Writes a parcelable into a pooled Parcel and has the given creator rebuild it. The copy is
 * returned cast to the caller's type.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a parcelable and reads it back through a creator, as the system does between screens.
 */
public final class ParcelRoundTrip {
    private ParcelRoundTrip() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinds the parcel so the creator reads from the start.
            parcel.setDataPosition(0);
            return (T) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
