/*
 * Carries an entry's id and amount across a Parcel. The id goes in as a string and the amount as a
 * long, in that order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** One entry of a payment: its id and amount in the currency's smallest unit. */
class PaymentEntry(
    @JvmField val id: String?,
    @JvmField val amount: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentEntry> = object : Parcelable.Creator<PaymentEntry> {
            // The amount must be read with readLong in the second slot; reading it as an int would
            // misplace every later value.
            override fun createFromParcel(parcel: Parcel) = PaymentEntry(parcel.readString(), parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<PaymentEntry>(size)
        }
    }
}
