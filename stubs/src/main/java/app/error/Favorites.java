// Stand-in for Stripe 3-D Secure 2's SdkTransactionId: the id of a 3-D Secure transaction (value),
// parcelled as its text.
package app.error;

import android.os.Parcel;
import android.os.Parcelable;

public final class Favorites implements Parcelable {
    public static final Parcelable.Creator<Favorites> CREATOR = new Parcelable.Creator<Favorites>() {
        @Override
        public Favorites createFromParcel(Parcel parcel) {
            return new Favorites(parcel.readString());
        }

        @Override
        public Favorites[] newArray(int size) {
            return new Favorites[size];
        }
    };

    public final String value;

    public Favorites(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Favorites && value.equals(((Favorites) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "SdkTransactionId(value=" + value + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(value);
    }
}
