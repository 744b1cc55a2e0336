/*
 * Checks that FormArguments, built with fixed card-form values and a merchant name, come back from
 * a Parcel round trip through their CREATOR equal to the original.
 */
package payments.form

import android.os.Parcel
import app.cardscan.Amount
import autocomplete.ShippingDetails
import billing.BillingDetailsCollectionConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormArgumentsTest {
    private val collection = BillingDetailsCollectionConfiguration(true, false, false, true)

    private fun arguments(merchantName: String?, requiredFields: List<Any?> = listOf(Amount(1, "EUR"))) = FormArguments(
        "card", true, false, true, merchantName, Amount(1250, "EUR"), null,
        ShippingDetails("Ana", "1 rue de Paris", null), null, collection, true, requiredFields,
    )

    private fun throughParcel(value: FormArguments): FormArguments {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinding is needed because writing leaves the position after the last value.
        parcel.setDataPosition(0)
        return FormArguments.CREATOR.createFromParcel(parcel)
    }

    @Test
    fun formArgumentsComeBackEqualFromTheirParcel() {
        val original = arguments("Padam")
        val back = throughParcel(original)
        // The whole object must compare equal, so every value, down to the shipping details, has
        // to be read back.
        assertEquals(original, back)
        assertEquals("1 rue de Paris", back.shippingDetails.address)
    }
}
