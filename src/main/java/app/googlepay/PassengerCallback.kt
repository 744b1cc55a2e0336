/*
 * Carries a failed Google Pay result across parcels as its throwable and error code.
 */
package app.googlepay

import android.os.Parcel
import android.os.Parcelable

/** A failed Google Pay result: the error and its code (1 internal, 2 developer, 3 network). */
class PassengerCallback(
    @JvmField val error: Throwable,
    @JvmField val errorCode: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The error goes through Java serialization, so it and every throwable it holds have to be
        // serializable.
        out.writeSerializable(error)
        out.writeInt(errorCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PassengerCallback> = ParcelCreator(0) as Parcelable.Creator<PassengerCallback>
    }
}
