// Stand-in for Stripe's AddressDetails: the shipping name, address and phone number.
package autocomplete

import android.os.Parcel
import android.os.Parcelable

/**
 * address is one string here, whereas Stripe's AddressDetails holds a structured address and also
 * an isCheckboxSelected flag.
 */
data class ShippingDetails(val name: String?, val address: String?, val phoneNumber: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address)
        out.writeString(phoneNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingDetails> {
            override fun createFromParcel(parcel: Parcel) =
                ShippingDetails(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ShippingDetails>(size)
        }
    }
}
