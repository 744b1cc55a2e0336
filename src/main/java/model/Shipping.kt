/*
 * Carries a recipient's name and address across a Parcel as two strings, name first, and CREATOR
 * restores them in that order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** Shipping details: the recipient's name and address. */
class Shipping(
    @JvmField val name: String?,
    @JvmField val address: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipping> = object : Parcelable.Creator<Shipping> {
            // Reads the same two slots writeToParcel fills; nulls round-trip as null.
            override fun createFromParcel(parcel: Parcel) = Shipping(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Shipping>(size)
        }
    }
}
