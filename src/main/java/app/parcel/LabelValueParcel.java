/*
 * Writes a key string and a value string into a Parcel as fields 2 and 3, enclosed by the object
 * header that writeToParcel begins and then finishes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class LabelValueParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LabelValueParcel> CREATOR = new ParcelableCreatorFactory(2);

    public String key;

    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // dest marks where the header starts, so finishObjectHeader can close it.
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        EnumLookup.writeString(parcel, 2, this.key);
        EnumLookup.writeString(parcel, 3, this.value);

        EnumLookup.finishObjectHeader(parcel, dest);

    }

}
