/*
 * The expected results of several static helpers on i_2, and of a reader built by i_2(kind).s, are
 * pinned down here. The first call reads an account range that needs both bounds, a pan_length and
 * a known brand. The others build a timeout error from four ids, merge extra values into a nested
 * map, and build confirm parameters that keep or drop two arguments depending on the last number.
 */
package io.sentry.hints

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import t7.I0_2

class PaymentJsonParserTest {
    /**
     * The text goes through JSONObject first, so malformed text throws here rather than giving
     * null. Each call builds a new i_2, so nothing carries over between parses.
     */
    private fun parse(kind: Int, json: String) = i_2(kind).s(JSONObject(json))

    @Test
    fun accountRangeNeedsBoundsLengthAndAKnownBrand() {
        val range = parse(7, """{"account_range_low":"424242","account_range_high":"424243","pan_length":16,"brand":"visa"}""") as t7.b_2
        assertEquals(t7.f_2("424242", "424243"), range.binRange)
        assertEquals(16, range.panLength)
        assertNull(range.country)
        // Leaving out pan_length alone gives null, even though both bounds and a known brand are
        // present.
        assertNull(parse(7, """{"account_range_low":"1","account_range_high":"2","brand":"visa"}"""))
        // An unrecognised brand also gives null, not an object without a brand.
        assertNull(parse(7, """{"account_range_low":"1","account_range_high":"2","pan_length":16,"brand":"nope"}"""))
    }

    @Test
    fun challengeTimeoutCarriesTheRequestIds() {
        // The last three strings come back unchanged as the server, acs and sdk ids, while the
        // error code and message type are fixed.
        val error = i_2.b(k8.a_2("2.2.0", "server", "acs", "sdk")).errorData
        assertEquals("402", error.errorCode)
        assertEquals("server", error.serverTransId)
        assertEquals("acs", error.acsTransId)
        assertEquals("sdk", error.sdkTransId)
        assertEquals("CReq", error.errorMessageType)
    }

    @Test
    fun additionalParamsJoinThePaymentMethodData() {
        val extra = object : w7.a_2 {
            override fun a() = mapOf<String, Any?>("type" to "card", "n" to 1)
        }
        val params = linkedMapOf<String, Any?>("payment_method_data" to mapOf("type" to "sepa", "k" to 2), "x" to 3)
        // On the shared key the extra map wins: type changes from sepa to card, k stays 2 and n is
        // added.
        assertEquals(mapOf("type" to "card", "k" to 2, "n" to 1), i_2.c(params, extra)["payment_method_data"])
        assertEquals(params, i_2.c(params, null))
        val plain = linkedMapOf<String, Any?>("x" to 3)
        // With no payment_method_data entry, the very same map instance comes back.
        assertSame(plain, i_2.c(plain, extra))
    }

    @Test
    fun confirmParamsDropMaskedArguments() {
        assertEquals("secret", i_2.e("secret").clientSecret)
        val create = t7.e1_2(I0_2.Card)
        val options = t7.i1_2("off_session")
        val extra = t7.l_2(emptyMap())
        val kept = i_2.f(create, "s", extra, options, 0)
        assertSame(extra, kept.extraParams)
        assertSame(options, kept.paymentMethodOptions)
        // With 0xC0 as the last argument, both optional values come back null and the create
        // params stay the same instance. With 0, both are kept.
        val dropped = i_2.f(create, "s", extra, options, 0xC0)
        assertNull(dropped.extraParams)
        assertNull(dropped.paymentMethodOptions)
        assertSame(create, dropped.paymentMethodCreateParams)
    }
}
