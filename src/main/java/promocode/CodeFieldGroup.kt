/*
 * Sends one price request per distinct ride for the entered code. All requests share one result
 * map, taker list, counter and loading dialog, which is how the lambdas can tell when the last
 * ride has answered. Each answer goes to the accepted lambda with the price and a taker count.
 * Each error goes first to the listener, then to the refused lambda with the detail code.
 */
package promocode

import Rb.t_2
import app.di3.ServiceLocator
import app.model.BookingInfo
import app.model.Ride
import app.payment.ui.PaymentMethodListener
import app.reservation.HttpMethod
import app.ui.binding.CheckoutBinding
import app.velbebex.ui.VelbeBexPaymentLambda
import app.velbebex.ui.VelbeBexReductionLambda
import dialogs.DialogUtils
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import org.json.JSONObject
import textfield.PromoCodeInterface

/**
 * The checkout's promo code: an entered code is priced with each ride booked ([propositionsInfos]'s
 * rides, each once). A ride the server prices with the code counts one more ride taking it
 * (VelbeBexReductionLambda), a refused one is told to the listener (VelbeBexPaymentLambda); once
 * every ride has answered, the checkout keeps which rides took it and gets them, with the error
 * code of the last refusal (its answer's detail code, which the checkout tells the user).
 */
class CodeFieldGroup(
    val activity: VelbeBexActivity,
    val listener: PaymentMethodListener,
    val binding: CheckoutBinding,
    val propositionsInfos: HashMap<BookingInfo, Ride>
) : PromoCodeInterface {

    override fun onPromoCodeEntered(code: String) {
        // distinct compares rides with equals, so a ride held by several bookings is priced only
        // once.
        val rides = ArrayList(propositionsInfos.values.distinct())
        // One loading dialog for the whole batch, handed to every ride's lambdas rather than one
        // per request.
        val loadingDialog = DialogUtils.showLoading(activity)
        val results = HashMap<Int, Boolean>()
        val taken = ArrayList<Ride>()
        val count = t_2()
        for (ride in rides) {
            // Both lambdas are built per ride but over the same shared collections and counter,
            // which is how separate answers add up.
            val accepted = VelbeBexReductionLambda(count, taken, results, ride, activity, code, loadingDialog)
            val refused = VelbeBexPaymentLambda(results, ride, activity, taken, code, loadingDialog)
            val params = HashMap<String, Any>()
            params["customer_proposition_id"] = ride.id
            params["promo_code"] = code
            // A null promo_code in the answer keeps the taker count at the rides taken so far;
            // otherwise it is one more. A missing price gives NaN. An error without a JSON body or
            // without detail.code passes -1.
            ServiceLocator.getApi().request(HttpMethod.POST, "get-customer-proposition-price", null, params, false,
                callback = { answer ->
                    val price = answer as JSONObject
                    val takers = if (price.isNull("promo_code")) taken.size else taken.size + 1
                    accepted.invoke(price.optDouble("price").toFloat(), takers, code)
                },
                errorCallback = { message, _, answer ->
                    listener.onError(message.toString())
                    refused.invoke(message.toString(), (answer as? JSONObject)?.optJSONObject("detail")?.optInt("code", -1) ?: -1)
                })
        }
    }
}
