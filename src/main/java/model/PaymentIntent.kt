/*
 * Serves the StripeIntent accessors straight from public mutable fields. Whatever code assigns to
 * status, paymentMethod or nextAction is exactly what intentStatus, attachedPaymentMethod and
 * nextActionData return. Only id and clientSecret go through the Parcel, in that order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

/**
 * A payment intent (Stripe's StripeIntent): its id and client secret, and its status, payment method,
 * next action and last error once known (null until then; they are not parcelled).
 */
class PaymentIntent(
    @JvmField val id: String?,
    @JvmField val clientSecret: String?,
) : Parcelable, com.stripe.android.model.StripeIntent {
    /** An intent known by its id alone, as a confirmation result gives it. */
    constructor(id: String?) : this(id, null)

    /**
     * These four are filled by assignment after construction. A copy rebuilt through CREATOR
     * starts with all of them null again, even if the original had them set.
     */
    @JvmField var status: com.stripe.android.model.StripeIntent.Status? = null
    @JvmField var paymentMethod: t7.R0_2? = null
    @JvmField var nextAction: Any? = null
    @JvmField var lastError: com.stripe.android.model.StripeIntent.Error? = null

    override fun attachedPaymentMethod(): t7.R0_2? = paymentMethod

    override fun nextActionData(): Any? = nextAction

    override fun intentStatus(): com.stripe.android.model.StripeIntent.Status? = status

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(clientSecret)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentIntent> = object : Parcelable.Creator<PaymentIntent> {
            // Reads id and then clientSecret, the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = PaymentIntent(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<PaymentIntent>(size)
        }
    }
}
