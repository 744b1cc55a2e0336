package app.linkverification

import com.stripe.android.uicore.elements.OTPElement

/**
 * What the link verification screen loads: the code field and the consumer session's client
 * secret that a typed code is checked against.
 */
class BookingCancelledViewHolder(
    @JvmField val otpElement: OTPElement,
    @JvmField val sessionToken: String,
)
