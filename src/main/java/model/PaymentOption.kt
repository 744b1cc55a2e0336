/*
 * Carries an option's code and label across a Parcel as two strings, written and read back by
 * CREATOR in the same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** A payment option offered to the user: its code and label. */
class PaymentOption(
    @JvmField val code: String?,
    @JvmField val label: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = object : Parcelable.Creator<PaymentOption> {
            // The order is the same as writeToParcel: code first, then label. Either string may be
            // null.
            override fun createFromParcel(parcel: Parcel) = PaymentOption(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PaymentOption>(size)
        }
    }
}
