// Stand-in for Google Maps' internal parcel helper: writes a Parcelable behind a presence flag (1,
// then the Parcelable; 0 for none) and an interface as its binder.
package app.ixradex;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    /** The helper's synthetic field, which the map code reads before writing a call. */
    public static final int state = 0;

    private ParcelHelper() {
    }

    public static void writeBitmap(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
