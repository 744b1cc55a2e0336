/*
 * Parcels each status as its name string, and CREATOR turns the string back with valueOf. The
 * entry names are therefore the parcel format.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** The status of a payment, parcelled by its name. */
enum class StatusEnum : Parcelable {
    RequiresPaymentMethod,
    RequiresConfirmation,
    RequiresAction,
    Processing,
    Succeeded,
    Canceled;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusEnum> {
            // A null string fails on !!, and a name with no matching entry makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<StatusEnum>(size)
        }
    }
}
