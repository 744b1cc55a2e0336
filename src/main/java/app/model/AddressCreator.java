/*
 * Rebuilds an Address2 from a parcel by reading one int and then four strings in a fixed order,
 * handing each value to a setter on a fresh instance.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.TypeChecks;

public final class AddressCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        TypeChecks.checkNotNull(parcel, "parcel");
        Address2 address = new Address2();
        // The id is read first and unconditionally, so the writer must put an int at the very
        // front.
        address.setId(parcel.readInt());
        String street = parcel.readString();
        // A null string skips the setter, so that property keeps whatever the no-argument
        // constructor gave it; the same holds for the three strings below.
        if (street != null) {
            String value = street;
            address.setCode(value);
        }

        String city = parcel.readString();
        if (city != null) {
            String value = city;
            address.setColor(value);
        }

        String zipCode = parcel.readString();
        if (zipCode != null) {
            String value = zipCode;
            address.setTextColor(value);
        }

        String country = parcel.readString();
        if (country != null) {
            String value = country;
            address.setDestination(value);
        }
        return address;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Address2[size];
    }
}
