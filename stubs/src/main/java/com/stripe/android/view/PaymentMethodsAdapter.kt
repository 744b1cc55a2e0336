// Stand-in for Stripe's PaymentMethodsAdapter (the saved payment methods of its payment methods
// screen): the methods listed, the id of the selected one, and the listener told of a tap.
package com.stripe.android.view

import L1.H_2
import L1.i0_2
import android.view.View
import t7.EntryDetails

abstract class PaymentMethodsAdapter : H_2() {
    var paymentMethods: List<EntryDetails> = emptyList()
    var selectedPaymentMethodId: String? = null
    var listener: Listener? = null

    fun getPaymentMethodAtPosition(position: Int): EntryDetails = paymentMethods[position]

    interface Listener {
        fun onPaymentMethodClick(paymentMethod: EntryDetails)
    }

    abstract class ViewHolder(view: View) : i0_2(view) {
        abstract class PaymentMethodViewHolder(view: View) : ViewHolder(view)
    }
}
