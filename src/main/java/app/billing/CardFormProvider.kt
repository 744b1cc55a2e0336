/*
 * Builds the card entry form element around one CardFieldsController, then exposes that
 * controller, the identifiers of its text fields and a single combined flow of their values. Every
 * member reads the same formHelper, so the optional name element changes both the identifier list
 * and how many flows are combined.
 */
package app.billing

import android.content.Context
import app.flow.MappedFlow
import app.ticker.FieldController
import app.ticker.FieldIdentifier
import app.ticker.MultiFieldElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CardFormProvider(
    viewContext: Context,
    faturaModel: Map<String, String?>,
    store: Set<FieldIdentifier>,
    defaultSavedPaymentMethod: FieldIdentifier?,
    requestPublicKey: Boolean,
    sandboxMode: Boolean,
) : MultiFieldElement(defaultSavedPaymentMethod) {
    override fun setRawValue(rawValuesMap: Map<String, String?>) {
    }

    override fun controller(): FieldController = formHelper

    /**
     * combine waits until every listed flow has emitted once, then re-emits the whole list on each
     * change. With no name element the list holds five values instead of six, so every later
     * position shifts down by one. The expiration flow is added twice, tagged 28 and 29.
     */
    override fun formFieldValueFlow(): Flow<List<Any?>> = combine(
        buildList<Flow<*>> {
            formHelper.nameElement?.let { add(ElementValueFlow(it.controller.formFieldValue(), this@CardFormProvider, 0)) }
            add(ElementValueFlow(formHelper.numberElement.controller.formFieldValue(), this@CardFormProvider, 1))
            add(ElementValueFlow(formHelper.cvcElement.controller.fieldValueState, this@CardFormProvider, 2))
            add(MappedFlow(formHelper.numberElement.controller.cardBrandFlow(), 27))
            add(MappedFlow(formHelper.expirationElement.controller.formFieldValue(), 28))
            add(MappedFlow(formHelper.expirationElement.controller.formFieldValue(), 29))
        },
    ) { it.toList() }

    /**
     * A single fixed value, ordered name, number, expiration, CVC; a null name element is dropped
     * rather than kept as a gap.
     */
    override fun textFieldIdentifiers(): Flow<List<FieldIdentifier>> = MutableStateFlow(
        listOfNotNull(
            formHelper.nameElement?.identifier,
            formHelper.numberElement.identifier,
            formHelper.expirationElement.identifier,
            formHelper.cvcElement.identifier,
        ),
    )

    val formHelper = CardFieldsController(
        viewContext,
        faturaModel,
        FieldIdentifier.cardNumber in store,
        requestPublicKey,
        sandboxMode,
    )

    /**
     * Initializers run in declaration order, so this line must stay below formHelper.
     */
    val enabled: Boolean = formHelper.numberElement.controller.scanEnabled()
}
