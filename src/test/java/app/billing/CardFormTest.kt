/*
 * Builds a card form from a fixed map of typed values and checks the values it reports, the text
 * fields it shows and how the number field judges completeness. The store set passed in decides
 * whether a name field exists. Values come from formFieldValueFlow and text field ids from
 * textFieldIdentifiers, both read as their first emission.
 */
package app.billing

import app.ticker.FieldIdentifier
import app.ticker.FormFieldEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardFormTest {
    /**
     * The expiry "0730" is split into month "07" and year "2030", and the two-digit CVC "12" is
     * reported as incomplete.
     */
    private val typed = mapOf("card[number]" to "4242 4242 4242 4242", "card[exp]" to "0730", "card[cvc]" to "12")

    private fun form(store: Set<FieldIdentifier>, scan: Boolean = false) =
        CardFormProvider(RuntimeEnvironment.getApplication(), typed, store, null, scan, false)

    @Test
    fun cardFormGivesItsValuesInFormOrderWithTheNameFirst() = runBlocking {
        // With cardNumber in the set, the name field is included ahead of the card fields, empty
        // and incomplete. The brand "visa" is derived from the number.
        val values = form(setOf(FieldIdentifier.cardNumber)).formFieldValueFlow().first()
        assertEquals(
            listOf(
                FieldIdentifier.name to FormFieldEntry("", false),
                FieldIdentifier.cardNumber to FormFieldEntry("4242 4242 4242 4242", true),
                FieldIdentifier.cardCvc to FormFieldEntry("12", false),
                FieldIdentifier.cardBrand to FormFieldEntry("visa", true),
                FieldIdentifier.cardExpMonth to FormFieldEntry("07", true),
                FieldIdentifier.cardExpYear to FormFieldEntry("2030", true),
            ),
            values,
        )
    }

    @Test
    fun withoutTheNameTheFormStartsAtTheNumber() = runBlocking {
        // An empty set leaves the name element null, so one fewer value comes out: five instead of
        // six.
        val card = form(emptySet(), scan = true)
        assertNull(card.formHelper.nameElement)
        assertEquals(5, card.formFieldValueFlow().first().size)
        assertEquals(
            listOf(FieldIdentifier.cardNumber, FieldIdentifier.cardExpiration, FieldIdentifier.cardCvc),
            card.textFieldIdentifiers().first(),
        )
        assertTrue(card.enabled)
    }

    @Test
    fun numberIsCompleteOnlyWhenItPassesTheLuhnCheck() = runBlocking {
        val number = form(emptySet()).formHelper.numberElement.controller
        // Luhn doubles every second digit from the right. The 4242 pattern sums to 80, so ending
        // in 1 instead of 2 gives 79, which is not a multiple of ten.
        number.onValueChange("4242 4242 4242 4241")
        assertFalse(number.fieldValueState.value.isComplete)
        number.onValueChange("5555 5555 5555 4444")
        assertTrue(number.fieldValueState.value.isComplete)
        assertEquals(Category.MasterCard, number.cardBrandFlow().first())
    }
}
