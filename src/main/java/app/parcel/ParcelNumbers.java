/*
 * Serialises six values of mixed type into one Parcel object: an int, two strings, a double, a
 * long and a flags int, each under its own id from 2 to 7.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class ParcelNumbers extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelNumbers> CREATOR = new ParcelableCreatorFactory(4);

    public int intValue;

    public String label;

    public double ratio;

    public String text;

    public long timestamp;

    public int flags;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        EnumLookup.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.intValue);

        EnumLookup.writeString(parcel, 3, this.label);

        EnumLookup.writeHeader(parcel, 4, 8);
        parcel.writeDouble(this.ratio);

        EnumLookup.writeString(parcel, 5, this.text);

        EnumLookup.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.timestamp);

        EnumLookup.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.flags);

        EnumLookup.finishObjectHeader(parcel, dest);

    }

}
