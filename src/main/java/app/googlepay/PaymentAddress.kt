package app.googlepay

import android.os.Parcel
import android.os.Parcelable

/** The merchant's place a Google Pay request names: its name and country. */
class PaymentAddress(
    @JvmField val name: String?,
    @JvmField val countryCode: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Name is written first, then country code. createFromParcel reads them in that same order, so
     * changing either order alone would swap the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(countryCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAddress> = object : Parcelable.Creator<PaymentAddress> {
            override fun createFromParcel(parcel: Parcel) = PaymentAddress(parcel.readString(), parcel.readString())

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract asks.
            override fun newArray(size: Int) = arrayOfNulls<PaymentAddress>(size)
        }
    }
}
