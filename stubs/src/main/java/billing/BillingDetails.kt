// Stand-in for Stripe's PaymentSheet.BillingDetails: the billing details a form starts with.
package billing

import android.os.Parcel
import android.os.Parcelable

/**
 * No address is held here, unlike PaymentSheet.BillingDetails, which also carries one.
 */
data class BillingDetails(val name: String?, val email: String?, val phone: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
        out.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingDetails> {
            override fun createFromParcel(parcel: Parcel) =
                BillingDetails(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<BillingDetails>(size)
        }
    }
}
