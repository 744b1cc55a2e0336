/*
 * Drives CoroutineStep, which takes a collector and a kind number and transforms each value by
 * that kind before passing it on. The emitted helper feeds one value through a step and returns
 * everything forwarded, so a kind that drops a value shows as an empty list. The tests cover the
 * expiry split, brand codes and icons, digit filtering, name completion and combining form
 * elements into one flow.
 */
package app.billing

import app.R
import app.ticker.Diagnostic
import app.ticker.FieldIdentifier
import app.ticker.FormElement
import app.ticker.FormFieldEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import model.Category
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each kind of step turns a card form value into what the form sends or shows. */
class CoroutineStepTest {
    /**
     * runBlocking lets emit finish before the list is returned, so the result holds every
     * forwarded value.
     */
    private fun emitted(kind: Int, value: Any?): List<Any?> = runBlocking {
        val out = ArrayList<Any?>()
        CoroutineStep(FlowCollector { out.add(it) }, kind).emit(value)
        out
    }

    @Test
    fun expiryIsSplitIntoTwoDigitMonthAndFourDigitYear() {
        // "726" is read as month 7 and two-digit year 26. The month is padded to "07" and the year
        // becomes "2026", both keeping the entry's completeness.
        val entry = FormFieldEntry("726", true)
        assertEquals(listOf(FieldIdentifier.cardExpMonth to FormFieldEntry("07", true)), emitted(1, entry))
        assertEquals(listOf(FieldIdentifier.cardExpYear to FormFieldEntry("2026", true)), emitted(2, entry))
        val empty = FormFieldEntry(null, false)
        // A null value gives month "-1" and stays incomplete.
        assertEquals(listOf(FieldIdentifier.cardExpMonth to FormFieldEntry("-1", false)), emitted(1, empty))
    }

    @Test
    fun cardBrandGivesItsCodeIconsAndSecurityCodeLabel() {
        assertEquals(listOf(FieldIdentifier.cardBrand to FormFieldEntry("amex", true)), emitted(0, Category.AmericanExpress))
        assertEquals(listOf(Diagnostic(R.drawable.card_brand_visa, false, null, 10)), emitted(6, Category.Visa))
        assertEquals(listOf(Diagnostic(R.drawable.card_cvc_front, false, null, 10)), emitted(10, Category.AmericanExpress))
        // The security code label depends on the brand: one string for this brand, another for the
        // other brand tested.
        assertEquals(listOf(R.string.suivi_commande_date), emitted(7, Category.AmericanExpress))
        assertEquals(listOf(R.string.information), emitted(7, Category.Visa))
    }

    @Test
    fun typedNumbersKeepTheirDigitsAndOtherValuesBecomeEntries() {
        // Spaces are dropped so only the digits go on.
        assertEquals(listOf("42424242"), emitted(3, "4242 4242"))
        assertEquals(listOf("true"), emitted(16, true))
        assertEquals(listOf(FormFieldEntry("FR", true)), emitted(17, "FR"))
        val first = FieldIdentifier.name to FormFieldEntry("Ana", true)
        // The name is passed on only when its entry is complete, and an incomplete one is dropped
        // entirely.
        assertEquals(listOf("Ana"), emitted(13, listOf(first)))
        assertEquals(emptyList<Any?>(), emitted(13, listOf(FieldIdentifier.name to FormFieldEntry("An", false))))
    }

    @Test
    fun formElementsAreCombinedIntoOneFlowOfTheirValues() = runBlocking {
        val values = listOf(FieldIdentifier.name to FormFieldEntry("Ana", true))
        val element = object : FormElement {
            override fun fieldValuesFlow() = flowOf(values)
        }
        @Suppress("UNCHECKED_CAST")
        val combined = emitted(12, listOf(element, element)).single() as Flow<List<Any?>>
        assertEquals(listOf(values, values), combined.first())
    }
}
