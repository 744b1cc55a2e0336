/*
 * Parcelable creator for Snapshot: it rebuilds one through Snapshot's parcel constructor and makes
 * typed Snapshot arrays.
 */
package app.form;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigDataCreator implements Parcelable.Creator {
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
