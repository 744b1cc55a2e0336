/*
 * Rebuilds a CreditsPack from a Parcel by reading latitude, longitude and accuracy as doubles and
 * then one byte for enabled, the same order that writeToParcel uses.
 */
package payment.model;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

public final class CoordinatesCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNullParameter(parcel, "parcel");
        CreditsPack creditsPack = new CreditsPack();
        creditsPack.latitude = parcel.readDouble();
        creditsPack.longitude = parcel.readDouble();
        creditsPack.accuracy = parcel.readDouble();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        creditsPack.enabled = parcel.readByte() != 0;
        return creditsPack;
    }

    @Override
    public final Object[] newArray(int size) {
        return new CreditsPack[size];
    }
}
