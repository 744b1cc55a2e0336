/*
 * Turns the value the payment mode hands over into PaymentParams and serialises the chosen
 * discounts. It then sends a single validation request, whose three-part answer goes unchanged to
 * DispatchedCallback.
 */
package callbacks

import action.PaymentAction
import app.alerts.PopupDialog
import app.api2.DispatchedCallback
import app.di3.ServiceLocator
import app.model.PassengerDiscount
import discounts.DiscountUtils
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import kotlin.jvm.internal.Ref
import model.PaymentIntent
import payment.model.PaymentMethodParams
import payment.model.PaymentParams
import payment.model.PresetPaymentParams

/**
 * What a payment mode calls once it has paid. Kind 10 (the payment screen's pay button): the
 * [bookings] (search id to chosen ride) are validated with the payment the mode hands on (credits,
 * on board, free, or a confirmed Stripe intent) and the discount lines kept in [selected]; then
 * DispatchedCallback kind 17 closes the [dialog] and opens the booking (VelbeBexActivity.launchBookingFlow),
 * or shows the server's refusal.
 */
class SharedCallback(
    private val bookings: HashMap<*, *>,
    private val selected: Ref.ObjectRef<*>,
    private val dialog: PopupDialog,
    private val activity: VelbeBexActivity,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(payment: Any?) {
        // Any other kind throws IllegalStateException before a request is sent.
        check(kind == 10) { "No action of kind $kind" }
        val params = when (payment) {
            is PaymentIntent -> PaymentMethodParams(payment.id!!)
            // The preset actions are matched by equality. Anything that is neither an intent nor
            // one of these must already be PaymentParams, or the cast throws ClassCastException.
            PaymentAction.CREDITS -> PresetPaymentParams.CREDIT
            PaymentAction.ONBOARDING -> PresetPaymentParams.ONBOARD
            PaymentAction.FREE -> PresetPaymentParams.FREE
            else -> payment as PaymentParams
        }
        // With no discounts chosen the element is null, and null is sent in place of an array.
        val discounts = (selected.element as List<PassengerDiscount>?)?.let { DiscountUtils.toJsonArray(it) }
        ServiceLocator.getApi().validateBookings(bookings, discounts, params) { results, booked, message ->
            DispatchedCallback(dialog, 17, activity).invoke(results, booked, message)
        }
    }
}
