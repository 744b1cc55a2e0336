// Stand-in for Stripe's PaymentMethodCreateParams that a payment form is filled in from: the
// payment method type and its values.
package params

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds only a type code and a flat string map; Stripe's class holds typed per-method params and
 * billing details instead.
 */
data class InitialPaymentMethodCreateParams(val code: String, val values: Map<String, String?>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeInt(values.size)
        for ((key, value) in values) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InitialPaymentMethodCreateParams> {
            override fun createFromParcel(parcel: Parcel): InitialPaymentMethodCreateParams {
                val code = parcel.readString()!!
                val values = LinkedHashMap<String, String?>()
                repeat(parcel.readInt()) { values[parcel.readString()!!] = parcel.readString() }
                return InitialPaymentMethodCreateParams(code, values)
            }

            override fun newArray(size: Int) = arrayOfNulls<InitialPaymentMethodCreateParams>(size)
        }
    }
}
