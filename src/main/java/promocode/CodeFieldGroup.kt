package promocode

import app.di3.ServiceLocator
import app.model.BookingInfo
import app.model.Ride
import app.payment.ui.PaymentMethodListener
import app.reservation.HttpMethod
import app.ui.binding.CheckoutBinding
import dialogs.DialogUtils
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import textfield.PromoCodeInterface

/**
 * The checkout's promo code: an entered code is priced with each ride booked ([propositionsInfos]'s
 * rides, each once); when every ride has answered, the checkout gets which rides took it and the
 * error code of the last refusal. The listener is told of each refusal's message.
 */
class CodeFieldGroup(
    val activity: VelbeBexActivity,
    val listener: PaymentMethodListener,
    val binding: CheckoutBinding,
    val propositionsInfos: HashMap<BookingInfo, Ride>
) : PromoCodeInterface {

    override fun onPromoCodeEntered(code: String) {
        val rides = ArrayList(propositionsInfos.values.distinct())
        val loadingDialog = DialogUtils.showLoading(activity)
        val results = HashMap<Int, Boolean>()
        var errorCode: Int? = null
        for (ride in rides) {
            val params = HashMap<String, Any>()
            params["customer_proposition_id"] = ride.id
            params["promo_code"] = code
            ServiceLocator.getApi().request(HttpMethod.POST, "get-customer-proposition-price", null, params, false,
                callback = {
                    results[ride.id] = true
                    if (results.size == rides.size) activity.handlePromoResult(results, rides, code, loadingDialog, errorCode)
                },
                errorCallback = { message, code2, _ ->
                    results[ride.id] = false
                    errorCode = (code2 as? Number)?.toInt()
                    listener.onError(message.toString())
                    if (results.size == rides.size) activity.handlePromoResult(results, rides, code, loadingDialog, errorCode)
                })
        }
    }
}
