/*
 * Despite its name, this builds Snapshot objects and Snapshot arrays from parcels, exactly as
 * ConfigDataCreator does.
 */
package app.form;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.TypeChecks;

public final class OptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNull(parcel, "parcel");
        return new Snapshot(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Snapshot[i];
    }
}
