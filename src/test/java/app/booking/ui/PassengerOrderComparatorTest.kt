/*
 * Checks PassengerOrderComparator: profiles are ordered first by the comparator it is given, here
 * by first name, and ties fall back to descending id. Two profiles share a name, so they sort
 * before the third with the higher id first, which gives ids 5, 2, 1.
 */
package app.booking.ui

import app.model.CustomerProfile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerOrderComparatorTest {
    /**
     * Profiles are built from JSON holding only an id, and the first name is set afterwards.
     */
    private fun profile(id: Int, firstName: String) =
        CustomerProfile(JSONObject("""{"id":$id}""")).apply { this.firstName = firstName }

    @Test
    fun passengersSortByTheGivenOrderThenByDescendingId() {
        val byName = Comparator<Any?> { a, b -> (a as CustomerProfile).firstName.compareTo((b as CustomerProfile).firstName) }
        val sorted = listOf(profile(1, "Zoé"), profile(2, "Ana"), profile(5, "Ana"))
            .sortedWith(PassengerOrderComparator(byName, 0) as Comparator<Any?>)
        assertEquals(listOf(5, 2, 1), sorted.map { it.getId() })
    }
}
