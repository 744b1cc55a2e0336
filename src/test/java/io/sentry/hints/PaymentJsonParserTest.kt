package io.sentry.hints

import java.util.concurrent.ConcurrentSkipListMap
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import t7.I0_2

class PaymentJsonParserTest {
    private fun parse(kind: Int, json: String) = i_2(kind).s(JSONObject(json))

    @Test
    fun savedCardPaymentMethodIsParsed() {
        val method = parse(
            13,
            """{"id":"pm_1","type":"card","created":1700,"livemode":true,"customer":"cus_9",
               "billing_details":{"name":"Ana","email":"ana@example.org"},
               "card":{"brand":"visa","last4":"4242","exp_month":4,"exp_year":2030}}""",
        ) as t7.R0_2
        assertEquals("pm_1", method.id)
        assertEquals(I0_2.Card, method.type)
        assertEquals(1700L, method.created)
        assertTrue(method.liveMode)
        assertEquals("Ana", method.billingDetails?.name)
        assertEquals("4242", method.card?.last4)
        assertEquals(t7.a_2.Visa, method.card?.brand)
        assertNull(method.sepaDebit)
    }

    @Test
    fun eachPaymentMethodTypeFillsOnlyItsOwnDetails() {
        val sepa = parse(13, """{"type":"sepa_debit","sepa_debit":{"bank_code":"B1","last4":"3000"}}""") as t7.R0_2
        assertEquals(t7.G0_2("B1", null, null, null, "3000"), sepa.sepaDebit)
        assertNull(sepa.created)
        val present = parse(13, """{"type":"card_present"}""") as t7.R0_2
        assertSame(t7.C0_2.m, present.cardPresent)
        val bank = parse(13, """{"type":"us_bank_account","us_bank_account":{"bank_name":"Town","routing_number":"110"}}""") as t7.R0_2
        assertEquals("Town", bank.usBankAccount?.bankName)
        // An unknown or unmapped type keeps its code and no details.
        val unknown = parse(13, """{"type":"crypto"}""") as t7.R0_2
        assertNull(unknown.type)
        assertEquals("crypto", unknown.code)
        assertNull((parse(13, """{"type":"paypal","paypal":{}}""") as t7.R0_2).card)
    }

    @Test
    fun accountRangeNeedsBoundsLengthAndAKnownBrand() {
        val range = parse(7, """{"account_range_low":"424242","account_range_high":"424243","pan_length":16,"brand":"visa"}""") as t7.b_2
        assertEquals(t7.f_2("424242", "424243"), range.binRange)
        assertEquals(16, range.panLength)
        assertNull(range.country)
        assertNull(parse(7, """{"account_range_low":"1","account_range_high":"2","brand":"visa"}"""))
        assertNull(parse(7, """{"account_range_low":"1","account_range_high":"2","pan_length":16,"brand":"nope"}"""))
    }

    @Test
    fun otherModelsByKind() {
        val lookup = parse(8, """{"exists":true,"consumer_session":{"email_address":"a@b.c"},"error_message":"x"}""") as t7.F_2
        assertTrue(lookup.exists)
        assertEquals("a@b.c", lookup.consumerSession.emailAddress)
        assertFalse((parse(8, "{}") as t7.F_2).exists)
        assertEquals(mapOf("abn" to true), (parse(9, """{"parsed_bank_status":{"abn":true}}""") as t7.e_2).statuses)
        assertEquals(t7.e_2(), parse(9, """{"parsed_bank_status":{}}"""))
        assertSame(t7.R1_2.l, parse(10, "{}"))
        assertEquals(t7.U1_2("123", 0, null), parse(11, """{"number":"123"}"""))
        assertSame(t7.a2_2.l, parse(12, "{}"))
        assertEquals(t7.v1_2(2, 50, "eur", null, null), parse(0, """{"type":"tax","amount":50,"currency":"eur"}"""))
        assertNull(parse(19, """{"type":"coupon"}"""))
    }

    @Test
    fun collectionKindFollowsL() {
        assertTrue(i_2(19).k() is LinkedHashSet<*>)
        assertTrue(i_2(20).k() is ConcurrentSkipListMap<*, *>)
        assertTrue(i_2(1).k() is LinkedHashMap<*, *>)
    }

    @Test
    fun challengeTimeoutCarriesTheRequestIds() {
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
        assertEquals(mapOf("type" to "card", "k" to 2, "n" to 1), i_2.c(params, extra)["payment_method_data"])
        assertEquals(params, i_2.c(params, null))
        val plain = linkedMapOf<String, Any?>("x" to 3)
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
        val dropped = i_2.f(create, "s", extra, options, 0xC0)
        assertNull(dropped.extraParams)
        assertNull(dropped.paymentMethodOptions)
        assertSame(create, dropped.paymentMethodCreateParams)
    }
}
