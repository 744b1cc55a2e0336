/*
 * Each field is built once at construction as a CardFieldElement, its initial text looked up in
 * initialValues by the identifier's v1.
 */
package app.billing

import android.content.Context
import app.ticker.FieldController
import app.ticker.FieldIdentifier

/**
 * The fields of the card form, filled in from [initialValues] (by the keys their values are sent
 * under): the cardholder's name when [collectName], the number, the expiry date (MMYY, complete
 * with a valid month) and the security code (3 or 4 digits). [sandboxMode] tells that the form
 * takes test cards.
 */
class CardFieldsController(
    context: Context,
    initialValues: Map<String, String?>,
    collectName: Boolean,
    cardScanEnabled: Boolean,
    @JvmField val sandboxMode: Boolean,
) : FieldController {
    @JvmField
    val nameElement: CardFieldElement<CardTextController>? = if (collectName) {
        // The name is complete once it has a non-space character; a missing initial value starts
        // as empty text.
        CardFieldElement(FieldIdentifier.name, CardTextController(initialValues[FieldIdentifier.name.v1]) { it.isNotBlank() })
    } else {
        null
    }

    @JvmField
    val numberElement = CardFieldElement(
        FieldIdentifier.cardNumber,
        CardNumberController(initialValues[FieldIdentifier.cardNumber.v1], cardScanEnabled),
    )

    @JvmField
    val expirationElement = CardFieldElement(
        FieldIdentifier.cardExpiration,
        CardTextController(initialValues[FieldIdentifier.cardExpiration.v1]) { text ->
            val digits = text.filter { it.isDigit() }
            digits.length == 4 && digits.take(2).toInt() in 1..12
        },
    )

    @JvmField
    val cvcElement = CardFieldElement(
        FieldIdentifier.cardCvc,
        CardTextController(initialValues[FieldIdentifier.cardCvc.v1]) { text -> text.length in 3..4 && text.all { it.isDigit() } },
    )
}
