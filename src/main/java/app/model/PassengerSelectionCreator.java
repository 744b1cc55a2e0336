/*
 * Rebuilds a PassengerSelection from a Parcel, reading the fields in the order writeToParcel
 * writes them, and makes typed arrays.
 */
package app.model;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

public final class PassengerSelectionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNullParameter(parcel, "parcel");
        PassengerSelection model = new PassengerSelection();
        model.id = parcel.readInt();
        model.order = parcel.readInt();
        String passengerTypeDisplay = parcel.readString();
        // A null string leaves passengerTypeDisplay unset, so a later getPassengerTypeDisplay call
        // on the copy throws.
        if (passengerTypeDisplay != null) model.passengerTypeDisplay = passengerTypeDisplay;
        model.count = parcel.readInt();
        model.maxCount = parcel.readInt();
        // Any non-zero byte reads as selected.
        model.selected = parcel.readByte() != 0;
        return model;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PassengerSelection[size];
    }
}
