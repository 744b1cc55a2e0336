/*
 * Rebuilds a FormField from a parcel: two optional strings, then three booleans that are each
 * stored as one byte.
 */
package app.form;

import runtime.TypeChecks;

import android.os.Parcel;
import android.os.Parcelable;

public final class FormFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNull(parcel, "parcel");
        FormField userParameter = new FormField();
        String rname = parcel.readString();
        if (rname != null) {
            // The first string goes to setDisplayName and the second to setType, whatever the
            // local names say, so the read order has to match the order in which the parcel was
            // written.
            userParameter.setDisplayName(rname);
        }
        String rdisplayName = parcel.readString();
        if (rdisplayName != null) {
            userParameter.setType(rdisplayName);
        }
        // Any nonzero byte reads as true, so 0 is false and both 1 and 2 are true.
        userParameter.setReadable(parcel.readByte() != 0);
        userParameter.setWritable(parcel.readByte() != 0);
        userParameter.setRequired(parcel.readByte() != 0);
        return userParameter;
    }

    @Override
    public final Object[] newArray(int i) {
        return new FormField[i];
    }
}
