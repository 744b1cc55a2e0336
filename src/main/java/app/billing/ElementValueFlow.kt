/*
 * A cold flow tagging each upstream value with one card field's identifier, chosen afresh at every
 * collection.
 */
package app.billing

import app.ticker.FieldIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of one field of a card form, each paired with the identifier of that field: index 0
 * is the name, 1 the number and 2 the security code.
 */
class ElementValueFlow(
    private val upstream: Flow<Any?>,
    private val provider: CardFormProvider,
    private val index: Int,
) : Flow<Pair<FieldIdentifier, Any?>> {
    override suspend fun collect(collector: FlowCollector<Pair<FieldIdentifier, Any?>>) {
        val identifier = when (index) {
            // Index 0 needs a form that collects names; nameElement!! throws otherwise.
            0 -> provider.formHelper.nameElement!!.identifier
            1 -> provider.formHelper.numberElement.identifier
            else -> provider.formHelper.cvcElement.identifier
        }
        upstream.collect { collector.emit(identifier to it) }
    }
}
