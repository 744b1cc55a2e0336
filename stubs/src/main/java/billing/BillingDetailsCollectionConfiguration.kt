// Stand-in for Stripe's PaymentSheet.BillingDetailsCollectionConfiguration: which billing details
// a payment form collects.
package billing

import android.os.Parcel
import android.os.Parcelable

/**
 * Each detail here is a yes-or-no flag, unlike PaymentSheet, where each is a collection mode that
 * includes an automatic setting.
 */
data class BillingDetailsCollectionConfiguration(
    val collectName: Boolean,
    val collectEmail: Boolean,
    val collectPhone: Boolean,
    val collectAddress: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (collectName) 1 else 0)
        out.writeInt(if (collectEmail) 1 else 0)
        out.writeInt(if (collectPhone) 1 else 0)
        out.writeInt(if (collectAddress) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingDetailsCollectionConfiguration> {
            override fun createFromParcel(parcel: Parcel) = BillingDetailsCollectionConfiguration(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<BillingDetailsCollectionConfiguration>(size)
        }
    }
}
