/*
 * Builds the suspend blocks that keep the payment sheet's selection and loaded transactions in
 * step with incoming flow values.
 */
package app.payment.jobs

import app.payment.CustomerPaymentMethod
import app.payment.SavedPaymentOption
import app.payment.SearchState

/**
 * Run on each list of saved payment methods: a selected saved method that is no longer in the
 * list is unselected.
 */
fun loadPaymentMethodsBlock(viewModel: SearchState): suspend (List<CustomerPaymentMethod>?) -> Unit = { methods ->
    val selected = (viewModel.selectedPaymentOption.value as? SavedPaymentOption)?.paymentMethod
    if (selected != null && methods.orEmpty().none { it.id == selected.id }) {
        // A null list counts as empty, so it clears a saved selection; other option types are
        // kept.
        viewModel.selectPaymentMethod(null)
    }
}

/** Run on each transaction id that arrives: it is added to the loaded transactions once. */
fun transactionsBlock(viewModel: SearchState): suspend (String) -> Unit = { id ->
    val loaded = viewModel.loadedTransactions.value
    if (id !in loaded) {
        // For example, loaded [a] with id b becomes [a, b], and id a again leaves it unchanged.
        viewModel.loadedTransactions.value = loaded + id
    }
}
