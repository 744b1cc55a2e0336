package app.fraud

import booking.BookingItem
import model.Shipping
import model.StatusEnum

/**
 * The settings of a payment session: the allowed and preferred item types, shipping, two flags,
 * two limits, the statuses, a flag, the allowed countries, the layout (as StringFormatter numbers
 * it), two flags and an optional limit.
 */
class FraudSession(
    @JvmField val allowedItems: List<BookingItem>,
    @JvmField val preferredItems: List<BookingItem>,
    @JvmField val shipping: Shipping?,
    @JvmField val allowsDelayedPayment: Boolean,
    @JvmField val allowsRemoval: Boolean,
    @JvmField val minimum: Int,
    @JvmField val maximum: Int,
    @JvmField val statuses: List<StatusEnum>,
    @JvmField val saveAllowed: Boolean,
    @JvmField val allowedCountries: Set<String?>,
    @JvmField val layout: Int,
    @JvmField val showLink: Boolean,
    @JvmField val showGooglePay: Boolean,
    @JvmField val limit: Int?,
)
