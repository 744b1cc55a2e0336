/*
 * Builds Snapshot objects by handing the whole parcel to Snapshot's constructor, which does all
 * the field reading; newArray supplies Snapshot arrays of the asked size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.form.Snapshot;
import runtime.TypeChecks;

public final class HistoryCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNull(parcel, "parcel");
        return new Snapshot(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Snapshot[size];
    }
}
