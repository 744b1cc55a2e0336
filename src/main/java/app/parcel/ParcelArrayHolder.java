/*
 * Immutable holder of two strings and a list, all set once by the constructor and written to a
 * Parcel as fields 2, 3 and 4 between an opening and a closing object header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class ParcelArrayHolder extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelArrayHolder> CREATOR = new ParcelableCreatorFactory(3);

    public final String first;

    public final String second;

    public final ArrayList items;

    public ParcelArrayHolder(String first, String second, ArrayList items) {
        this.first = first;
        this.second = second;
        // The list is stored as passed, not copied, so later changes made by the caller show up
        // when it is written.
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        EnumLookup.writeString(parcel, 2, this.first);
        EnumLookup.writeString(parcel, 3, this.second);
        EnumLookup.writeList(parcel, 4, this.items);

        EnumLookup.finishObjectHeader(parcel, dest);
    }
}
