// Stand-in for Stripe's view model of the Google Pay payment-method launcher. It reaches neither
// Google Pay nor Stripe: the task to load payment data and the payment method's result are what a
// test sets, and without them no payment is confirmed.
package com.stripe.android.googlepaylauncher

import android.os.Parcelable
import app.googlepay.PassengerCallback
import wallet.LoadPaymentDataTask
import wallet.PaymentData

class GooglePayPaymentMethodLauncherViewModel {
    /** Values kept across the activity's re-creation, by key. */
    val savedState = SavedState()

    /** The task createLoadPaymentDataTask gives; null: Google Pay is not available. */
    @JvmField
    var loadPaymentDataTask: LoadPaymentDataTask? = null

    /** The result createPaymentMethod gives; null: creating the payment method fails. */
    @JvmField
    var paymentMethodResult: Parcelable? = null

    /** The last result the launcher was updated with. */
    @JvmField
    var result: Parcelable? = null

    fun createLoadPaymentDataTask(): LoadPaymentDataTask =
        loadPaymentDataTask ?: throw IllegalStateException("Google Pay is not available")

    suspend fun createPaymentMethod(paymentData: PaymentData): Parcelable =
        paymentMethodResult ?: PassengerCallback(IllegalStateException("No payment method for the payment data"), 1)

    fun updateResult(result: Parcelable) {
        this.result = result
    }

    /** Stand-in for AndroidX's SavedStateHandle, with its value first. */
    class SavedState {
        private val values = HashMap<String, Any?>()

        fun put(value: Any?, key: String) {
            values[key] = value
        }

        operator fun get(key: String): Any? = values[key]
    }
}
