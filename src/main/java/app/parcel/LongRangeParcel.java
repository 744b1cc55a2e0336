/*
 * Serialises a start time and an end time, both long, as fields 2 and 3 of one Parcel object.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class LongRangeParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LongRangeParcel> CREATOR = new ParcelableCreatorFactory(7);

    public long startTime;

    public long endTime;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        // Each primitive field is written as a header carrying its id and a size, then the raw
        // value; the size here is 8, matching the long written next.
        EnumLookup.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.startTime);

        EnumLookup.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.endTime);

        EnumLookup.finishObjectHeader(parcel, dest);

    }

}
