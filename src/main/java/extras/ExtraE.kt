/*
 * Base of the payment-result extras: it reads the id from the parcel when it is built and writes
 * that id first, and the extras built on it append their own fields after it.
 */
package extras

import android.os.Parcel
import android.os.Parcelable
import app.googlepay.ParcelCreator

/**
 * An extra carried with a payment result. Its constructor reads its id from the parcel; the
 * extras that build on it read their own fields after that, in the order they write them.
 */
open class ExtraE(parcel: Parcel) : Parcelable {
    /**
     * Read in the constructor, so the id must be the first value in the parcel.
     */
    @JvmField
    var id: String? = parcel.readString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraE> = ParcelCreator(23) as Parcelable.Creator<ExtraE>
    }
}
