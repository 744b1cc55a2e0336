/*
 * Runs the rides screen end to end against the harness's backend. A booking is created on the
 * server, the user signs in, the main screen opens the rides screen, and each test taps a tab and
 * then its first ride. Helpers book rides, collect the texts or the whole view tree under a view,
 * switch tabs, and follow the started activity into the ride screens. The tests check which screen
 * a ride opens, the empty message of each tab, and that ratings, cancellation reasons and comments
 * entered on a detail screen reach the booking's feedback on the server.
 */
package app.booking

import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ScreenRegistry
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity
import io.ralbetia.padamvx.rideinfo.paymentinvoice.BookingPaymentInvoiceActivity
import io.ralbetia.padamvx.rideinfo.rides.RideDetailsActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Books the next ride (or the one [at] a time, "2030-01-02T23:41") from Bellecour to Part-Dieu for the customer and Léo on the server; its booking. */
internal fun AppHarness.book(at: String? = null): JSONObject {
    // The token is fetched once and sent with both requests.
    val token = backend.token()
    // The search JSON is left unclosed so that either the datetime field with the closing brace,
    // or just the closing brace, can be appended; with a time given, the body ends in
    // ,"datetime":"<time>"}.
    val search = """{"departure_position_node_id":1,"destination_position_node_id":2,"passengers":[{"customer_passenger_profile":31},{"customer_passenger_profile":32}]""" +
        (at?.let { ""","datetime":"$it"}""" } ?: "}")
    // The search answer's reservation_info holds the reservation history ID and the proposed
    // rides, and the first proposal is the one booked.
    val info = JSONObject(backend.call("POST", "get-rides-multinode", search, token)).getJSONObject("reservation_info")
    val ride = info.getJSONArray("proposed_datetimes").getJSONObject(0).getInt("id")
    // Validation is sent form-encoded, unlike the JSON search, and only its reservation object is
    // returned.
    return JSONObject(backend.call("POST", "validate-booking", "reservation_history_id=${info.getInt("id")}&selected_ride_proposal_id=$ride", token))
        .getJSONObject("reservation")
}

/** The texts shown under [view]. */
internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** [view] and the views under it. */
internal fun tree(view: View): List<View> =
    listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { tree(view.getChildAt(it)) } else emptyList())

@RunWith(RobolectricTestRunner::class)
class RidesFragmentTest {
    // Each test instance gets a fresh harness, and stop() after each test shuts it down.
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The rides screen from the drawer menu, on its [tab]: the main screen and that tab's list. */
    private fun rides(tab: Int): Pair<MainActivity, ViewGroup> {
        // Sign-in comes before the main screen opens, and the settle that follows runs pending
        // work so the rides screen is shown before its tabs are looked up.
        app.signIn()
        val main = app.open(MainActivity::class.java)
        b_2.S(ScreenRegistry.rides, main, null)
        app.settle()
        return main to show(main, tab)
    }

    /** Taps the rides screen's [tab]; its page. */
    private fun show(main: MainActivity, tab: Int): ViewGroup {
        // Tabs are found by index as children of the tab strip. The page is then read from the
        // single RidesFragment's pager adapter at that same index, through the fragment's view
        // field.
        main.findViewById<ViewGroup>(R.id.rides_tabs)!!.getChildAt(tab).performClick()
        app.settle()
        return main.supportFragmentManager.fragments.filterIsInstance<RidesFragment>().single().pagerAdapter.fragments[tab].let { (it as androidx.fragment.app.Fragment).mView as ViewGroup }
    }

    /** Taps the first ride of [list]: the screen it opens. */
    private fun tapFirst(main: MainActivity, list: ViewGroup): android.content.Intent {
        // The first child of the first RecyclerView under the page is the first ride row.
        // Robolectric records the activity it starts instead of launching it, so the intent is
        // read back from the shadow.
        tree(list).filterIsInstance<RecyclerView>().first().getChildAt(0).performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** The ride detail screen [intent] opens, its answers arrived. */
    private fun details(intent: android.content.Intent): RideDetailsActivity =
        Robolectric.buildActivity(RideDetailsActivity::class.java, intent).setup().get().also { app.settle() }

    @Test
    fun theUpcomingTabListsTheBookedRideAndOpensItsCurrentRide() {
        // The booking is made before the screen opens, so it is already on the server when the
        // upcoming list loads.
        val booking = app.book()
        val (main, list) = rides(0)
        assertTrue(texts(list).containsAll(listOf("Bellecour", "Part-Dieu")))
        val current = tapFirst(main, list)
        // A ride on the upcoming tab opens the current-ride activity, not RideDetailsActivity as
        // past and cancelled rides do.
        assertEquals(BelleVexActivity::class.java.name, current.component!!.className)
        // The booking travels as a JSON string under extra-booking inside a serialized HashMap
        // extra, and its id must match the one the server returned.
        val extras = current.getSerializableExtra("extra-hashmap") as HashMap<*, *>
        assertEquals(booking.getInt("id"), JSONObject(extras["extra-booking"] as String).getInt("id"))
        val ride = Robolectric.buildActivity(BelleVexActivity::class.java, current).setup().get().also { app.settle() }
        // The back arrow is found as the toolbar's first ImageButton child, and clicking it must
        // finish the activity.
        val toolbar = ride.findViewById<ViewGroup>(R.id.current_ride_toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick() // the toolbar's back arrow
        assertTrue(ride.isFinishing)
    }

    @Test
    fun tabsWithoutRidesSaySo() {
        val (main, upcoming) = rides(0)
        // Tab 0, with nothing booked, and tab 2 each show their own empty message, which is looked
        // up by resource ID among the texts under the page.
        assertTrue(texts(upcoming).contains(main.getString(2131886761)))
        assertTrue(texts(show(main, 2)).contains(main.getString(2131886756)))
    }

    /** The past ride's detail screen, opened from the past rides tab, ratings of both kinds asked. */
    private fun pastRide(): RideDetailsActivity {
        // Nothing is booked here, so the past ride listed comes from the backend's own data;
        // feedback() reads it back as booking 501.
        val (main, list) = rides(1)
        assertTrue(texts(list).containsAll(listOf("Bellecour", "Part-Dieu")))
        return details(tapFirst(main, list))
    }

    // Reads booking 501's user_feedback straight from the server, so the assertions see what the
    // detail screen sent, not what it shows.
    private fun feedback(): JSONObject =
        JSONObject(app.backend.call("GET", "customers/1/bookings/501/", token = app.backend.token())).getJSONObject("user_feedback")

    @Test
    fun aPastRideOpensItsDetailsAndTakesARating() {
        val details = pastRide()
        val root = details.window.decorView
        // Destructuring takes the first two rating bars in tree order, driver first and service
        // second; a screen with fewer than two would throw here.
        val (driver, service) = tree(root).filterIsInstance<RatingBar>()
        driver.rating = 5f
        service.rating = 3f
        details.findViewById<EditText>(R.id.feedback_input)!!.setText("Smooth ride")
        // Clicking the view with this ID sends the rating; with both ratings set, it must show a
        // thank-you toast and store both ratings and the comment.
        details.findViewById<View>(2131296689)!!.performClick()
        app.settle()
        assertEquals("Thank you for your rating.", ShadowToast.getTextOfLatestToast())
        val feedback = feedback()
        assertEquals(5, feedback.getInt("driver_rating"))
        assertEquals(3, feedback.getInt("service_rating"))
        assertEquals("Smooth ride", feedback.getString("comment"))
    }

    @Test
    fun aPastRidesPaymentDetailOpensItsInvoice() {
        val details = pastRide()
        details.findViewById<View>(R.id.btnPaymentInfos)!!.performClick()
        // app.follow picks up the activity the click started, here the payment invoice, which must
        // carry booking 501 as a Booking object in its extras.
        val invoice = app.follow(details)
        assertEquals(BookingPaymentInvoiceActivity::class.java, invoice.javaClass)
        assertEquals(501, (invoice as BookingPaymentInvoiceActivity).getExtrasMap()!!["extra-booking"].let { (it as app.model.Booking).id })
        assertTrue(texts(invoice.window.decorView).containsAll(listOf("Bellecour", "Part-Dieu")))
    }

    @Test
    fun aRatingWithoutStarsIsNotSent() {
        val details = pastRide()
        // With no stars set, sending shows the required-field toast, and the server's feedback
        // still has no service_rating.
        details.findViewById<View>(2131296689)!!.performClick()
        app.settle()
        assertEquals(details.getString(R.string.required_field), ShadowToast.getTextOfLatestToast())
        assertFalse(feedback().has("service_rating"))
    }

    @Test
    fun aCancelledRideAsksWhyAndSendsTheReasonAndComment() {
        val booking = app.book().getInt("id")
        // Cancelling on the server first is what puts the new booking on tab 2.
        app.backend.call("POST", "cancel-reservation", "reservation_id=$booking", app.backend.token())
        val (main, list) = rides(2)
        assertTrue(texts(list).containsAll(listOf("Bellecour", "Part-Dieu")))
        val details = details(tapFirst(main, list))
        val root = details.window.decorView
        // The last reason asks for a comment.
        tree(root).filterIsInstance<android.widget.Spinner>().single().setSelection(3)
        // Settling lets the selection's handling run before the text field is looked for.
        app.settle()
        // The tree can hold several EditTexts; exactly one must be shown after the selection, and
        // it receives the comment.
        tree(root).filterIsInstance<EditText>().single { it.isShown }.setText("The bus was late")
        details.findViewById<View>(R.id.cancellation_button)!!.performClick()
        app.settle()
        // Reads this booking's feedback by its own id: the reason is stored as the text Delay too
        // long, and the screen then shows the same text in its cancellation block.
        val feedback = JSONObject(app.backend.call("GET", "customers/1/bookings/$booking/", token = app.backend.token())).getJSONObject("user_feedback")
        assertEquals("Delay too long", feedback.getString("cancellation_reason"))
        assertEquals("The bus was late", feedback.getString("comment"))
        assertEquals("Delay too long", details.findViewById<TextView>(R.id.cancellation_reason_text)!!.text.toString())
        assertTrue(details.findViewById<View>(R.id.block_cancellation_reason)!!.isShown)
    }
}
