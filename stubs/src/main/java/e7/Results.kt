// Stand-ins for the results of Stripe's Google Pay launchers under their minified names: a payment
// confirmed with Google Pay (i_2) and a payment method made with it (C_2), each completed,
// cancelled or failed.
package e7

import android.os.Parcel
import android.os.Parcelable

enum class Outcome { Completed, Canceled, Failed }

/**
 * Without a CREATOR these cannot be read back from a parcel, unlike Stripe's parcelable results.
 */
class i_2(@JvmField val outcome: Outcome) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(outcome.name)
}

class C_2(@JvmField val outcome: Outcome, @JvmField val paymentMethodId: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outcome.name)
        parcel.writeString(paymentMethodId)
    }
}
