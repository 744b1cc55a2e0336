/*
 * Writes a title and a subtitle string into a Parcel as fields 2 and 3, the same ids
 * CompositeParcel uses for its own title and subtitle.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreatorFactory;
import safeparcel.AbstractSafeParcelable;
import parcelio.EnumLookup;

public final class TitlePairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TitlePairParcel> CREATOR = new ParcelableCreatorFactory(6);

    public String title;

    public String subtitle;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this marker once both strings are written.
        int dest = EnumLookup.beginObjectHeader(parcel, 20293);

        EnumLookup.writeString(parcel, 2, this.title);
        EnumLookup.writeString(parcel, 3, this.subtitle);

        EnumLookup.finishObjectHeader(parcel, dest);

    }

}
