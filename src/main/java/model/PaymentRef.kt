/*
 * Carries a single payment id across a Parcel. writeToParcel writes one string, and CREATOR reads
 * exactly one back.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** A reference to a payment by its id. */
class PaymentRef(
    @JvmField val id: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRef> = object : Parcelable.Creator<PaymentRef> {
            // A null id survives the round trip as null.
            override fun createFromParcel(parcel: Parcel) = PaymentRef(parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PaymentRef>(size)
        }
    }
}
