/*
 * Writes a label, a nested ParcelNumbers and a nested LongRangeParcel into one Parcel object under
 * a single object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class ParcelRef extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelRef> CREATOR = new ParcelableCreatorFactory(5);

    public String label;

    public ParcelNumbers measure;

    public LongRangeParcel range;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        EnumLookup.writeString(parcel, 2, this.label);
        EnumLookup.writeParcelable(parcel, 3, this.measure, flags);
        // Field ids jump from 3 to 5, so no field here is written under id 4, and a reader
        // matching by id must look for the range under 5.
        EnumLookup.writeParcelable(parcel, 5, this.range, flags);

        EnumLookup.finishObjectHeader(parcel, dest);

    }

}
