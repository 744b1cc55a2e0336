/*
 * Runs under Robolectric because the rides are read from org.json objects. Checks how on-demand
 * rides and fixed-line trips merge into one date order, how the trailing int mask makes the
 * constructor use defaults, which field each SortComparator case compares, and how the listener
 * broadcaster skips cleared references.
 */
package app.api2

import app.model.BookingInfo
import app.model.CustomerProfile
import app.model.RequirementCategory
import app.model.Ride
import app.model.Trip2
import app.proposals.Dated
import java.lang.ref.WeakReference
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropositionSetTest {
    /**
     * All rides fall on the same day and offset, so only the hour and minute given here decide
     * their order.
     */
    private fun ride(id: Int, time: String) = Ride(JSONObject("""{"id":$id,"pickup_time":"2024-05-01T$time:00+02:00"}"""))

    @Test
    fun sortedPropositionsMergeBothListsByDateAndLeaveThemAsGiven() {
        val demand = listOf(ride(1, "10:30"), ride(2, "10:00"))
        // A fixed-line trip is dated by its start.
        val trip = Trip2().apply { tripId = 3; startDate = ride(0, "10:15").createdAt }
        val set = PropositionSet(Date(), demand, listOf(trip), null, null, false, null, 0)
        // Ride 2 at 10:00, trip 3 at 10:15 and ride 1 at 10:30 give 2, 3, 1, while the on-demand
        // list keeps its input order 1, 2.
        assertEquals(listOf(2, 3, 1), set.sortedPropositions().map { (it as Dated).id })
        assertEquals(listOf(1, 2), set.dRTPropositions.map { (it as Ride).id })
    }

    @Test
    fun setBitsOfTheMaskGiveTheDefaults() {
        // 204 is 128 + 64 + 8 + 4, so four bits are set. The fields checked below come out as an
        // empty list, null, false and null even though other values were passed, while priority
        // keeps the 5 that was passed.
        val set = PropositionSet(Date(), emptyList<Ride>(), null, BookingInfo(), 5, true, ride(1, "10:00"), 204)
        assertEquals(emptyList<Any>(), set.fixedLinesPropositions)
        assertNull(set.extraInfo)
        assertFalse(set.flagged)
        assertNull(set.pending)
        assertEquals(5, set.priority)
    }

    @Test
    fun comparatorsOrderSetsByDateCategoriesByOrderAndProfilesById() {
        val sets = listOf(Date(2000), Date(1000)).map { PropositionSet(it, emptyList<Ride>(), null, null, null, false, null, 4) }
        // Each list is built in descending order, so it only passes if the comparator reverses it:
        // case 6 compares dates, case 8 compares order, and case 0 compares id.
        assertEquals(listOf(Date(1000), Date(2000)), sets.sortedWith(SortComparator(6)).map { it.date })
        val categories = listOf(2, 1).map { RequirementCategory(JSONObject().put("order", it)) }
        assertEquals(listOf(1, 2), categories.sortedWith(SortComparator(8)).map { it.order })
        val profiles = listOf(32, 31).map { CustomerProfile(JSONObject().put("id", it)) }
        assertEquals(listOf(31, 32), profiles.sortedWith(SortComparator(0)).map { it.id })
    }

    @Test
    fun broadcasterTellsTheListenersStillHeld() {
        val heard = ArrayList<Any>()
        val listener = object : ZoneListener {
            override fun onError(i: Int, str: String) { heard.add("$i $str") }
            override fun onNodesLoaded(arrayList: ArrayList<*>) { heard.add(arrayList) }
            override fun onRequestError(i: Int, str: String) { heard.add(str) }
            override fun onZonesLoaded(arrayList: ArrayList<*>) { heard.add(arrayList) }
        }
        val broadcaster = ListenerBroadcaster()
        // The first reference holds nothing, so the broadcaster must skip it and reach only the
        // live listener. onError joins the code and the text with a space.
        broadcaster.listeners = arrayListOf(WeakReference<ZoneListener>(null), WeakReference(listener))
        val zones = arrayListOf("Presqu'île")
        broadcaster.onZonesLoaded(zones)
        broadcaster.onError(404, "Not found.")
        assertEquals(listOf(zones, "404 Not found."), heard)
    }
}
