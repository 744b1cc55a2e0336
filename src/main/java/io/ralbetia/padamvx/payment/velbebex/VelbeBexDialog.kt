package io.ralbetia.padamvx.payment.velbebex

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ServiceLocator
import app.model.Discount
import app.model.PassengerDiscount
import app.velbebex.discount.VelbeBexDiscountDialog

/**
 * Opens the reductions sheet of the payment screen (its "generate discounts" button): the discount
 * profiles of the booking's lines, each with its count of passengers from [reductions] (a copy of
 * the screen's lines, so only the sheet's confirm changes the screen's), bounded by the search's
 * passengers.
 */
object VelbeBexDialog {
    fun onShowDialog(context: Context, reductions: ArrayList<PassengerDiscount>, activity: VelbeBexActivity) {
        val fares = ArrayList(reductions.map { line ->
            Discount().apply {
                id = line.discountProfileId
                name = line.discountProfileName
                discountType = line.discountType
            }
        })
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ConstraintLayout
        val passengers = ServiceLocator.getTokenRequest().searchState.passengerCount
        VelbeBexDiscountDialog(activity, root, fares, reductions, passengers, activity).bottomSheet.show()
    }
}
