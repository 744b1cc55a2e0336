/*
 * Carries a money amount across a Parcel. writeToParcel writes the value and then the currency
 * code, and CREATOR reads them back in that same order to rebuild an equal Amount.
 */
package app.cardscan

import android.os.Parcel
import android.os.Parcelable

/** An amount to pay in the currency's smallest unit (cents for euros), with its ISO currency code. */
data class Amount(val value: Long, val currencyCode: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(value)
        out.writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Amount> {
            // writeToParcel always writes a non-null code, so the !! throws only on a parcel that
            // did not come from writeToParcel.
            override fun createFromParcel(parcel: Parcel) = Amount(parcel.readLong(), parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Amount>(size)
        }
    }
}
