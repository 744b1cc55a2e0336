/*
 * An immutable pair of display name and phone number that Android can pass between components as a
 * Parcelable. The constructor rejects null for either value, equals and hashCode both use the two
 * fields, and writeToParcel writes the name before the number, so any reader must take the two
 * strings back in that order.
 */
package app.contact;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.TypeChecks;

import textutil.StringUtils;

public final class PhoneContact implements Parcelable {
    public final String displayName;
    public final String phoneNumber;

    /** The display name, as the contact list dialog reads it. */
    public String getName() {
        return displayName;
    }

    /**
     * Both checks run before assignment, so a built contact never holds a null field, which
     * hashCode below relies on.
     */
    public PhoneContact(String displayName, String phoneNumber) {
        TypeChecks.checkNotNullParameter(displayName, "displayName");
        TypeChecks.checkNotNullParameter(phoneNumber, "phoneNumber");

        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneContact)) return false;
        PhoneContact contact = (PhoneContact) other;
        if (!TypeChecks.areEqual(this.displayName, contact.displayName)) return false;
        if (!TypeChecks.areEqual(this.phoneNumber, contact.phoneNumber)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the name hash by 31 and adds the number hash; two contacts equal under equals
        // get the same value.
        return this.phoneNumber.hashCode() + this.displayName.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PhoneContact(displayName=");
        builder.append(this.displayName);
        builder.append(", phoneNumber=");

        return StringUtils.buildString(builder, this.phoneNumber, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int context) {
        TypeChecks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.displayName);
        parcel.writeString(this.phoneNumber);
    }

    public static final SearchState CREATOR = new SearchState();

}
