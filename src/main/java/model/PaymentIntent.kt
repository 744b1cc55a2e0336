package model

import android.os.Parcel
import android.os.Parcelable

/** A payment intent: its id and client secret. */
class PaymentIntent(
    @JvmField val id: String?,
    @JvmField val clientSecret: String?,
) : Parcelable {
    /** An intent known by its id alone, as a confirmation result gives it. */
    constructor(id: String?) : this(id, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(clientSecret)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentIntent> = object : Parcelable.Creator<PaymentIntent> {
            override fun createFromParcel(parcel: Parcel) = PaymentIntent(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PaymentIntent>(size)
        }
    }
}
