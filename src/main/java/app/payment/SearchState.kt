/*
 * Holds the payment sheet's observable state as public flows that job blocks and views read and
 * update directly. Saved payment methods come from a SavedValues store, a selection goes into
 * selectedPaymentOption, and transaction ids pass from transactions into loadedTransactions
 * through transactionsBlock.
 */
package app.payment

import app.payment.mode.PaymentAction
import link.LinkHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The state of the payment sheet: the customer's saved payment methods (kept in [scope] under
 * "customer_payment_methods"), the selected option, the sheet's mode, the actions it posts, and
 * the ids of the customer's transactions as they arrive and as they have been loaded, and the Link
 * handler that pays with a Link account signed in or up on the sheet.
 */
class SearchState(
    @JvmField val customer: CustomerConfig?,
    @JvmField val paymentMethodsRepository: PaymentMethodsRepository,
) {
    @JvmField
    val scope = SavedValues()

    /**
     * Null until something stores a list under this key in scope.
     */
    @JvmField
    val customerPaymentMethods: StateFlow<List<CustomerPaymentMethod>?> =
        scope.stateFlow("customer_payment_methods", null)

    @JvmField
    val selectedPaymentOption = MutableStateFlow<Any?>(null)

    @JvmField
    val paymentMode = MutableStateFlow<Any?>(null)

    @JvmField
    val paymentActions = PostedValue<List<PaymentAction>>(emptyList())

    /**
     * This flow has no replay or buffer, so an id emitted while nothing collects is dropped.
     */
    @JvmField
    val transactions = MutableSharedFlow<String>()

    /**
     * Grows by appending, and never holds an id twice when fed through transactionsBlock.
     */
    @JvmField
    val loadedTransactions = MutableStateFlow<List<String>>(emptyList())

    @JvmField
    val paymentStateRepository = LinkHandler()

    /** Whether the sheet completes an inline Link payment itself; this sheet always does. */
    fun isEnabled(): Boolean = true

    fun selectPaymentMethod(selection: Any?) {
        selectedPaymentOption.value = selection
    }

    /** A collector that hands each value to [block]. */
    fun <T> createTransformed(block: suspend (T) -> Unit): FlowCollector<T> = FlowCollector { block(it) }
}
