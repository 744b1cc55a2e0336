/*
 * Feeds each ResponseHandler, chosen by its integer id, a server answer and checks the one value
 * it hands on to its callback. Answers come either from inline JSON or from a TestBackend that is
 * started once for the class and stopped after it. Handlers turn answers into customer profiles,
 * bookings, requirement categories, zones, messages, client secrets, saved cards or a picked
 * intent. Others pass their input through or hand on nothing at all.
 */
package app.reservation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.model.Booking
import app.model.CardSource
import app.model.Category
import app.model.CustomerProfile
import app.model.RequirementCategory
import app.model.Route
import app.model.RouteType
import backend.TestBackend
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The handlers hand on Any?, so every typed read of a result is an unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class ResponseHandlerTest {
    private val results = ArrayList<Any?>()

    /** Runs handler [id] on [answer] and gives what it handed on. */
    private fun handle(id: Int, answer: Any): Any? {
        // Clearing first lets results.single fail whenever a handler hands on nothing or more than
        // one value.
        results.clear()
        ResponseHandler(id) { results.add(it) }.invoke(answer)
        return results.single()
    }

    /**
     * Reduces the category map to names so answers can be compared as plain maps of category name
     * to option names.
     */
    private fun categories(id: Int, answer: String) =
        (handle(id, JSONObject(answer)) as Map<RequirementCategory, List<Category>>).entries
            .associate { (category, options) -> category.name to options.map { it.name } }

    @Test
    fun passengerProfilesComeCustomerFirst() {
        // Profile 31 is listed second but is the customer, so it comes first.
        val answer = """{"results":[{"id":32,"is_customer":false},{"id":31,"is_customer":true}]}"""
        val profiles = handle(0, JSONObject(answer)) as List<CustomerProfile>
        assertEquals(listOf(31, 32), profiles.map { it.id })
    }

    @Test
    fun pastBookingsAreReadFromTheServersList() {
        val answer = backend.call("GET", "get-customer-past-bookings/", token = backend.token())
        assertEquals(listOf(501), (handle(1, JSONObject(answer)) as List<Booking>).map { it.id })
    }

    @Test
    fun productCategoriesKeepTheirEnabledOptionsOnly() {
        val answer = backend.call("GET", "products/7/passenger-requirement-categories/", token = backend.token(false))
        assertEquals(mapOf("Mobility" to listOf("Wheelchair"), "Luggage" to listOf("Pushchair")), categories(4, answer))
        // A category left without an enabled option is dropped.
        assertEquals(emptyMap<String, List<String>>(), categories(4, """{"results":[{"id":3,"requirements":[{"id":31,"is_enabled":false}]}]}"""))
    }

    @Test
    fun operatorCategoriesLinkEachOptionToItsCategory() {
        val answer = backend.call("GET", "operators/3/passenger-requirement-categories/", token = backend.token(false))
        assertEquals(mapOf("Luggage" to listOf("Pushchair")), categories(6, answer))
        val (category, options) = (results.single() as Map<RequirementCategory, List<Category>>).entries.single()
        // The option's settings field is the very category object used as the map key, not an
        // equal copy.
        assertSame(category, options.single().settings)
    }

    @Test
    fun zonesAreReadAsRoutesOfLatitudeLongitudePoints() {
        val zones = handle(7, JSONObject(backend.call("GET", "get-zones-polygons/"))) as List<Route>
        assertEquals(listOf("Presqu'île", "Part-Dieu"), zones.map { it.name })
        val corner = zones[0].points[0] as com.google.android.gms.maps.model.LatLng
        assertEquals(listOf(45.7452, 4.8201), listOf(corner.latitude, corner.longitude))
    }

    @Test
    fun aZoneMayBeOnePointAndKeepsItsPlaceWithoutAName() {
        // Coordinates arrive as longitude then latitude: [4.8,45.7] becomes latitude 45.7,
        // longitude 4.8.
        val answer = """{"results":[{"id":3,"name":"Stop","coordinates":[4.8,45.7]},{"id":4,"coordinates":[[4.8,45.7]]}]}"""
        val (stop, unnamed) = handle(7, JSONObject(answer)) as List<Route>
        val point = stop.points.single() as com.google.android.gms.maps.model.LatLng
        assertEquals(listOf(45.7, 4.8), listOf(point.latitude, point.longitude))
        // A zone whose answer gives no type is STANDARD.
        assertEquals(RouteType.STANDARD, stop.type)
        // The unnamed zone keeps id 4 in second place but ends up with no points.
        assertEquals(listOf(4, 0), listOf(unnamed.id, unnamed.points.size))
    }

    @Test
    fun wholeNumberCoordinatesAreReadAsDegrees() {
        val answer = """{"results":[{"id":3,"name":"Stop","coordinates":[5,45]}]}"""
        val point = (handle(7, JSONObject(answer)) as List<Route>).single().points.single() as com.google.android.gms.maps.model.LatLng
        // The integers 5 and 45 come back as 5.0 and 45.0 degrees.
        assertEquals(listOf(45.0, 5.0), listOf(point.latitude, point.longitude))
    }

    @Test
    fun passwordResetAnswersGiveTheirMessage() {
        val answer = backend.call("POST", "reset-user-password-email/", "email=ana@example.com")
        assertEquals("An email to reset your password was sent to ana@example.com.", handle(12, JSONObject(answer)))
        // Handler 10 adds to the same results list, so its message lands after handler 12's, at
        // index 1.
        ResponseHandler(10) { results.add(it) }.invoke(JSONObject("""{"message":"Your password was changed."}"""))
        assertEquals("Your password was changed.", results[1])
    }

    @Test
    fun plainAnswersPassTheirValueOrNothing() {
        val preference = JSONObject("""{"id":4,"channels":{"push":true}}""")
        ResponseHandler(14) { results.add(it) }.invoke(JSONObject("""{"id":501,"comment":"Late bus"}"""))
        ResponseHandler(17) { results.add(it) }.invoke(preference)
        for (id in listOf(20, 23, 25)) ResponseHandler(id) { results.add(it) }.invoke("{\"status\":\"succeeded\"}")
        // Handler 17 passes its JSONObject on whole, and since JSONObject does not override
        // equals, this equality holds only for that same instance; handlers 20, 23 and 25 hand on
        // null for a status string.
        assertEquals(listOf("Late bus", preference, null, null, null), results)
    }

    @Test
    fun paymentIntentAnswersGiveTheClientSecret() {
        val token = backend.token()
        val payment = handle(21, backend.call("POST", "payment/stripe/create-payment-intent/", "amount=500", token)) as String
        ResponseHandler(22) { results.add(it) }.invoke(backend.call("POST", "payment/stripe/create-setup-intent/", token = token))
        // Only the shape of each secret is checked: a pi_ or seti_ prefix, then _secret_.
        assertTrue(payment, payment.matches(Regex("pi_\\w+_secret_\\w+")))
        assertTrue(results[1] as String, (results[1] as String).matches(Regex("seti_\\w+_secret_\\w+")))
    }

    @Test
    fun savedCardsAreReadFromTheBareList() {
        // This answer is passed to the handler as the string the backend returned, not wrapped in
        // a JSONObject.
        val card = (handle(24, backend.call("GET", "payment/stripe/user/payment-methods/", token = backend.token())) as List<CardSource>).single()
        assertEquals(listOf("visa", "4242"), listOf(card.brand, card.last4))
    }

    @Test
    fun anActivityResultReachesTheHandlerOnlyWithData() {
        val data = Intent("picked")
        // A cancelled result without data hands on nothing; only the OK result's intent reaches
        // results.
        ResponseHandler(28) { results.add(it) }.invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        ResponseHandler(28) { results.add(it) }.invoke(ActivityResult(Activity.RESULT_OK, data))
        assertEquals(listOf<Any?>(data), results)
    }

    companion object {
        /**
         * lateinit because start creates the backend before any test reads it.
         */
        private lateinit var backend: TestBackend

        @BeforeClass
        @JvmStatic
        fun start() {
            backend = TestBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stop()
    }
}
