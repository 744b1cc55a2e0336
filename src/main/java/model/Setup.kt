/*
 * Carries a setup intent's id and client secret across a Parcel as two strings, in that order, and
 * CREATOR reads them back.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** A setup intent: its id and client secret. */
class Setup(
    @JvmField val id: String?,
    @JvmField val clientSecret: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(clientSecret)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Setup> = object : Parcelable.Creator<Setup> {
            // Reads id and then clientSecret, matching writeToParcel; either may be null.
            override fun createFromParcel(parcel: Parcel) = Setup(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Setup>(size)
        }
    }
}
