package payment.model;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Parcelable holder for latitude, longitude, accuracy and an enabled flag.
 */
public final class CreditsPack implements Parcelable, Serializable {

    public static final CoordinatesCreator CREATOR = new CoordinatesCreator();
    public double latitude;
    public double longitude;
    public double accuracy;
    public boolean enabled;

    /** The pack as the credits screens read it: the credits bought (latitude) and their price (longitude). */
    public final double getAmount() {
        return latitude;
    }

    public final double getCredits() {
        return latitude;
    }

    public final double getPrice() {
        return longitude;
    }

    /** Whether the pack is the one picked in the shop (enabled). */
    public final boolean getSelected() {
        return enabled;
    }

    public final void setSelected(boolean selected) {
        this.enabled = selected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is part of the parcel format; CoordinatesCreator reads in this same order.
        TypeChecks.checkNotNullParameter(parcel, "parcel");
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeDouble(accuracy);
        // Boolean is stored as 1 or 0, since Parcel has no boolean writer here.
        parcel.writeByte(enabled ? (byte) 1 : 0);
    }
}
