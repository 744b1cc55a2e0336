/*
 * Serialises a record of two strings, a LongRangeParcel and two NamePairParcel values into a
 * Parcel, with each field tagged by its id between an opening object header and the matching
 * finish call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class CompositeParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CompositeParcel> CREATOR = new ParcelableCreatorFactory(9);

    public String title;

    public String subtitle;

    public LongRangeParcel range;

    public NamePairParcel start;

    public NamePairParcel end;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field is
        // written.
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        EnumLookup.writeString(parcel, 2, this.title);
        EnumLookup.writeString(parcel, 3, this.subtitle);
        EnumLookup.writeParcelable(parcel, 4, this.range, flags);
        EnumLookup.writeParcelable(parcel, 5, this.start, flags);
        EnumLookup.writeParcelable(parcel, 6, this.end, flags);

        EnumLookup.finishObjectHeader(parcel, dest);

    }

}
