/*
 * Carries a mandate's id and type across a Parcel, written as two strings in that order and read
 * back by CREATOR in the same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** A mandate a payment rests on: its id and type. */
class Mandate(
    @JvmField val id: String?,
    @JvmField val type: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mandate> = object : Parcelable.Creator<Mandate> {
            // Both strings are read in write order and may come back null.
            override fun createFromParcel(parcel: Parcel) = Mandate(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Mandate>(size)
        }
    }
}
