// Stand-in for Stripe's FormElement: one element of a payment form, whose fields' values (each
// field's identifier and entry) come as a flow.
package app.ticker

import kotlinx.coroutines.flow.Flow

interface FormElement {
    fun fieldValuesFlow(): Flow<List<Pair<FieldIdentifier, FormFieldEntry>>>

    // Added for app.core2.MultiTypeHolder: fieldValuesFlow under the name it calls.
    fun valueFlow() = fieldValuesFlow()
}
