/*
 * Writes a name and a description string into a Parcel as fields 2 and 3 inside an object header;
 * CompositeParcel holds two of these.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class NamePairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NamePairParcel> CREATOR = new ParcelableCreatorFactory(8);

    public String name;

    public String description;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The same header marker must reach finishObjectHeader after both strings.
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        EnumLookup.writeString(parcel, 2, this.name);
        EnumLookup.writeString(parcel, 3, this.description);

        EnumLookup.finishObjectHeader(parcel, dest);

    }

}
