// Stand-in for Stripe's FormElement as its form reads it: the flow of its field values (primary)
// and the flow of its text field ids (secondary), each a list.
package app.ticker

import kotlinx.coroutines.flow.Flow

interface TicketSource {
    fun primaryFlow(): Flow<List<Any?>>

    fun secondaryFlow(): Flow<List<Any?>>
}
