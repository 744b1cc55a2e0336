/*
 * Carries a source's id and type across a Parcel as two strings, and CREATOR reads them back in
 * the order written.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/** A payment source: its id and type. */
class Source(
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
        val CREATOR: Parcelable.Creator<Source> = object : Parcelable.Creator<Source> {
            // Reads id and then type; either may be null.
            override fun createFromParcel(parcel: Parcel) = Source(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<Source>(size)
        }
    }
}
