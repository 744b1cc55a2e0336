/*
 * Carries Google Pay customer details across Android parcels. writeToParcel puts the fields in a
 * fixed order, and CREATOR has to read them back in that same order.
 */
package app.googlepay

import android.os.Parcel
import android.os.Parcelable

/**
 * The customer a Google Pay request is for: name, allowed countries, whether a phone number is
 * asked, email and id.
 */
class Customer(
    @JvmField val name: String?,
    @JvmField val allowedCountries: Set<String?>,
    @JvmField val phoneNumberRequired: Boolean,
    @JvmField val email: String?,
    @JvmField val id: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The count goes first so a reader knows how many strings follow. The set's type allows
        // null entries, which are written as null strings.
        out.writeInt(allowedCountries.size)
        allowedCountries.forEach { out.writeString(it) }
        // The flag travels as an int: 1 for true, 0 for false.
        out.writeInt(if (phoneNumberRequired) 1 else 0)
        out.writeString(email)
        out.writeString(id)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = ParcelCreator(2) as Parcelable.Creator<Customer>
    }
}
