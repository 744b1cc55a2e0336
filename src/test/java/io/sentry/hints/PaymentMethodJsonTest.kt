/*
 * Checks that i_2.j, given a payment-method JSON object of type upi, returns a value whose upi
 * property holds the nested vpa string.
 */
package io.sentry.hints

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodJsonTest {
    @Test
    fun aUpiPaymentMethodKeepsItsAddress() {
        val method = i_2.j(JSONObject("""{"id":"pm_1","type":"upi","upi":{"vpa":"ana@upi"}}"""))
        assertEquals("ana@upi", method.upi)
    }
}
