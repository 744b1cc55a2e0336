/*
 * Checks how the response handlers turn server answers into app models and messages, against a
 * TestBackend started once for the class and stopped after it. Each case feeds one JSON answer,
 * either fetched from the backend or written inline, to a handler picked by an index. The handler
 * passes its results to a callback that appends them to a shared list, and each test destructures
 * that list in the order the values were passed. Every search asks for the same departure time,
 * fixed once for the class.
 */
package app.api

import app.model.Booking
import app.model.BookingInfo
import app.model.Receipt
import app.model.Ride
import app.reservation.ReservationResponseParser
import backend.TestBackend
import java.time.ZonedDateTime
import java.util.Date
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseHandlerTest {
    /**
     * Holds every value the handlers pass on, in order. JUnit builds a new test instance for each
     * test, so each test starts with an empty list.
     */
    private val results = ArrayList<Any?>()

    /** Runs case [index] on [answer] and gives the two values it handed on. */
    private fun handle(index: Int, answer: Any): List<Any?> {
        // Each call of the callback appends both of its values, so the list reads as pairs in call
        // order.
        ResponseHandler({ a, b -> results.add(a); results.add(b) }, index).invoke(answer)
        return results
    }

    /** Searches from Bellecour to Part-Dieu three hours from now, on the server. */
    private fun search(): JSONObject =
        JSONObject(backend.call("POST", "get-rides-multinode/", JSONObject().put("departure_position_node_id", 1)
            .put("destination_position_node_id", 2).put("datetime", asked.toString()).toString()))

    @Test
    fun searchAnswerGivesTheSearchTheAskedRideAllRidesAndTheMessage() {
        // Index 1 of the parser passes four values at once: the search info, the standard ride,
        // all rides and the message.
        ReservationResponseParser({ a, b, c, d -> results.addAll(listOf(a, b, c, d)) }, 1).invoke(search())
        val (info, standard, rides, message) = results
        assertEquals("Place Bellecour, 69002 Lyon", (info as BookingInfo).origin.address)
        // Equality holds only because asked carries no fraction of a second, so the ride date read
        // back from the server can match it exactly.
        assertEquals(Date.from(asked.toInstant()), (standard as Ride).date)
        assertEquals(4, (rides as List<*>).size)
        assertEquals("4 rides from Bellecour to Part-Dieu.", message)
    }

    @Test
    fun savedSearchAnswerGivesTheSearchAndItsRides() {
        val searched = search().getJSONObject("reservation_info")
        // Fetches the saved search by the id of the search just made, so its rides can be compared
        // with that search's proposals.
        val answer = backend.call("POST", "get-search-request/", "search_request_id=" + searched.getInt("id"))
        val (info, rides) = handle(11, JSONObject(answer))
        assertEquals(searched.getInt("id"), (info as BookingInfo).id)
        // The ids of the first four proposals in the search answer are expected from case 11, in
        // the same order.
        val ids = (0 until 4).map { searched.getJSONArray("proposed_datetimes").getJSONObject(it).getInt("id") }
        assertEquals(ids, (rides as List<*>).map { (it as Ride).id })
    }

    @Test
    fun cancelAnswerGivesTheCancelledBookingAndTheMessage() {
        val searched = search()
        val token = backend.token()
        // Books the search's standard ride with the user's token first, so there is a reservation
        // to cancel.
        val booked = JSONObject(backend.call("POST", "validate-booking/", "reservation_history_id=" + searched.getJSONObject("reservation_info").getInt("id")
            + "&selected_ride_proposal_id=" + searched.getJSONObject("standard_node").getInt("id"), token)).getJSONObject("reservation").getInt("id")
        val (booking, message) = handle(4, JSONObject(backend.call("POST", "cancel-reservation/", "reservation_id=$booked", token)))
        assertEquals(booked, (booking as Booking).id)
        assertEquals("Your booking is cancelled.", message)
    }

    @Test
    fun creditConditionsGiveThePriceRowsAndTheMessage() {
        val (rows, message) = handle(6, JSONObject(backend.call("GET", "get-credit-purchase-conditions/", token = backend.token())))
        // Each credit row comes back as a DoubleArray. Here there are three rows of two prices
        // each.
        assertEquals(listOf(listOf(10.0, 9.0), listOf(20.0, 17.0), listOf(50.0, 40.0)), (rows as List<*>).map { (it as DoubleArray).toList() })
        assertEquals("Buy credits to pay your rides.", message)
    }

    @Test
    fun aShortCreditRowEndsInZero() {
        // A row holding a single number is padded with 0.0 up to two entries.
        val (rows) = handle(6, JSONObject("""{"message":"","credit_matrix":[[1.5]]}"""))
        assertArrayEquals(doubleArrayOf(1.5, 0.0), (rows as List<*>).single() as DoubleArray, 0.0)
    }

    @Test
    fun aWalletWithoutCardsKeepsItsCreditBalance() {
        // With no cards in the wallet, the receipt amount is taken from credit_balance, 12.5.
        val (receipt, message) = handle(9, JSONObject("""{"message":"Done","wallet":{"id":3,"credit_balance":12.5}}"""))
        assertEquals(12.5, (receipt as Receipt).amount, 0.0)
        assertEquals("Done", message)
    }

    @Test
    fun ratingAnswerSaysWhetherToRateTheApp() {
        val answer = backend.call("POST", "rate-past-reservation/", "reservation_id=501&driver_rating=5&service_rating=5", backend.token())
        // Case 10 passes the message and then a flag saying whether to ask for an app rating.
        assertEquals(listOf("Thank you for your rating.", true), handle(10, JSONObject(answer)))
    }

    companion object {
        private lateinit var backend: TestBackend
        /**
         * Three hours ahead with nanoseconds cleared, so its text holds whole seconds and a date
         * read back from the server can equal it.
         */
        private val asked = ZonedDateTime.now().plusHours(3).withNano(0).toOffsetDateTime()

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
