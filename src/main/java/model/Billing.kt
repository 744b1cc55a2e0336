/*
 * Carries a payer's name and email across a Parcel. writeToParcel writes the name and then the
 * email, and CREATOR reads two strings back in that same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** Billing details of a payment method: the payer's name and email. */
class Billing(
    @JvmField val name: String?,
    @JvmField val email: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Billing> = object : Parcelable.Creator<Billing> {
            // Reads in the order writeToParcel writes; either string may come back null.
            override fun createFromParcel(parcel: Parcel) = Billing(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Billing>(size)
        }
    }
}
