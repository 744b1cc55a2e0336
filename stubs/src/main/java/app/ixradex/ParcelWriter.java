// Stand-in for Google Maps' internal parcel helper: writes a Parcelable behind a presence flag (1,
// then the Parcelable; 0 for none).
package app.ixradex;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeBitmap(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
