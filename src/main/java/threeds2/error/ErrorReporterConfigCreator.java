/*
 * Reads the presence int written by ErrorReporterConfig.writeToParcel. A 0 yields a config with no
 * id, and any other value reads a Favorites through its CREATOR.
 */
package threeds2.error;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.Favorites;

public final class ErrorReporterConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNull(parcel, "parcel");
        return new ErrorReporterConfig(parcel.readInt() == 0 ? null : (Favorites) Favorites.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ErrorReporterConfig[i];
    }
}
