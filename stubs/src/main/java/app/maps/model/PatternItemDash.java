// Stand-in for Google Maps' PatternItem as Dash makes it: an item of a polyline's stroke pattern,
// parcelled as its type and length (no length: null).
package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PatternItemDash implements Parcelable {
    private final int type;
    private final Float length;

    public PatternItemDash(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields plainly, one after the other, not in the SafeParcelable field layout
        // that Google Maps' PatternItem uses.
        dest.writeInt(type);
        dest.writeValue(length);
    }
}
