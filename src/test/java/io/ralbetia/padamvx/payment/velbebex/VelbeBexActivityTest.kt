/*
 * Checks the checkout screen's reductions sheet and promo code against the test backend. Before
 * each test, discounts are enabled in the territory's payment data and the user signs in. A ride a
 * few hours ahead is then fetched and parsed, and the shared search state gets one leg holding
 * that ride and one passenger. After each test the harness stops and that shared state is reset,
 * so the next test starts empty. open builds the checkout with the ride in its extras map, and
 * await pumps the main looper while the server answers on its own thread.
 */
package io.ralbetia.padamvx.payment.velbebex

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api2.PropositionSet
import app.di3.ServiceLocator
import app.model.BookingInfo
import app.model.Ride
import app.reservation.ReservationResponseParser
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.R
import java.time.ZonedDateTime
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VelbeBexActivityTest {
    private val app = AppHarness()
    /**
     * Set only inside the parser's callback during setup, so reading it before setup runs throws.
     */
    private lateinit var ride: Ride

    @Before
    fun signInAndSearch() {
        // The server's territory offers discounts (and promo codes); the app reads it at its start.
        app.backend.data.getJSONObject("territory").getJSONObject("payment").put("discounts", JSONObject().put("enabled", true))
        app.signIn()
        // Three hours ahead keeps the ride in the future whenever the test runs. Dropping the
        // nanos sends a datetime with whole seconds.
        val asked = ZonedDateTime.now().plusHours(3).withNano(0).toOffsetDateTime()
        val answer = JSONObject(app.backend.call("POST", "get-rides-multinode/", JSONObject().put("departure_position_node_id", 1)
            .put("destination_position_node_id", 2).put("datetime", asked.toString()).toString()))
        var info: BookingInfo? = null
        // The parser hands its results to the callback, which keeps its first two arguments as the
        // booking info and the ride.
        ReservationResponseParser({ a, b, _, _ -> info = a as BookingInfo; ride = b as Ride }, 1).invoke(answer)
        val search = ServiceLocator.getTokenRequest().searchState
        // One leg whose only ride is the parsed one, with that ride's booking info; the other
        // arguments are empty or fixed.
        search.legs = listOf(PropositionSet(ride.date, listOf(ride), emptyList<Any?>(), info, null, true, null, 0))
        search.passengerCount = 1
    }

    @After
    fun stop() {
        app.stop()
        // The search state is shared through the service locator, so reset stops this test's leg
        // and passenger count from reaching the next test.
        ServiceLocator.getTokenRequest().searchState.reset()
    }

    /** Runs the main looper until [done] holds (the server answers on another thread). */
    private fun await(done: () -> Boolean) {
        // Up to 200 rounds with 20 ms sleeps, about four seconds in all, before failing. Idling in
        // each round runs whatever the server's callbacks posted to the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    private fun open(): VelbeBexActivity {
        // The checkout takes its rides as a list inside the extras map; here that list is just the
        // ride set up before the test.
        val intent = Intent().putExtra("extra-hashmap", hashMapOf<String, Any?>("extra-propositions-list" to arrayListOf(ride)))
        return Robolectric.buildActivity(VelbeBexActivity::class.java, intent).setup().get()
    }

    /** Opens the checkout, waits for the discount profiles the server offers and opens the reductions sheet. */
    private fun openSheet(activity: VelbeBexActivity): Dialog {
        val button = activity.findViewById<Button>(R.id.btnReduction)!!
        // Clicking before the listener is attached would do nothing, so the wait on the listener
        // is what holds until the profiles arrive.
        await { button.hasOnClickListeners() }
        button.performClick()
        return ShadowDialog.getLatestDialog()
    }

    /** The +/- counter row of the sheet's discount at [index]. */
    private fun counter(sheet: Dialog, index: Int): ViewGroup =
        sheet.findViewById<RecyclerView>(R.id.discounts_recycler)!!.getChildAt(index).findViewById<ViewGroup>(R.id.viewPlusOrMinusRequirement)!!

    /**
     * The count the checkout keeps for a profile. single() fails unless exactly one booking item
     * carries that name.
     */
    private fun covered(activity: VelbeBexActivity, name: String) =
        activity.bookingItems.single { it.discountProfileName == name }.passengersNumber

    @Test
    fun theReductionsSheetSetsHowManyPassengersADiscountCovers() {
        val activity = open()
        val sheet = openSheet(activity)
        assertTrue(sheet.isShowing)
        // A plus on the first row, then confirm: the first profile covers one passenger and the
        // second covers none.
        counter(sheet, 0).getChildAt(2).performClick()
        sheet.findViewById<View>(R.id.button_confirm)!!.performClick()
        assertFalse(sheet.isShowing)
        assertEquals(1, covered(activity, "Student"))
        assertEquals(0, covered(activity, "Jobseeker"))
    }

    @Test
    fun oncePassengersAreAllCoveredNoOtherDiscountGrowsAndCancelKeepsTheCheckoutsCounts() {
        val activity = open()
        val sheet = openSheet(activity)
        counter(sheet, 0).getChildAt(2).performClick()
        // With a single passenger already covered, the second row's plus is disabled. Taking the
        // first row back to zero enables it again.
        assertFalse(counter(sheet, 1).getChildAt(2).isEnabled)
        counter(sheet, 0).getChildAt(0).performClick()
        assertTrue(counter(sheet, 1).getChildAt(2).isEnabled)
        counter(sheet, 1).getChildAt(2).performClick()
        // Cancel drops the sheet's change to the second row, so the checkout still holds zero for
        // it.
        sheet.findViewById<View>(R.id.button_cancel)!!.performClick()
        assertFalse(sheet.isShowing)
        assertEquals(0, covered(activity, "Jobseeker"))
    }

    /** The first view under [view] that shows [label]. */
    private fun labelled(view: View, label: String): View? = when {
        // Depth first, children in order, so the first match in layout order wins; only exact text
        // equality counts.
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), label) }
        else -> null
    }

    /** The texts shown under [view]. */
    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, even children marked visible. Empty texts are
        // dropped too.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().ifEmpty { null })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Types [code] in the checkout's promo code field and sends it as the keyboard's done. */
    private fun enterPromoCode(activity: VelbeBexActivity, code: String) {
        await { activity.findViewById<View>(R.id.componentPromoCode)!!.visibility == View.VISIBLE }
        val field = activity.findViewById<EditText>(R.id.et_promocode)!!
        field.setText(code)
        // The code is submitted through the editor's done action, not through a button.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    @Test
    fun aPromoCodeTheServerTakesIsKeptForTheRidesThatTookItAndLowersTheirPrice() {
        val activity = open()
        enterPromoCode(activity, "welcome")
        // Waits for the server's answer to set the code, which comes back upper-cased, with the
        // ride marked as having taken it.
        await { activity.promoCode != null }
        assertEquals("WELCOME", activity.promoCode)
        assertEquals(mapOf(ride.id to true), activity.propositionSelection)
        // Once a code is taken, its field is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.componentPromoCode)!!.visibility)
        await { texts(activity.window.decorView).contains("€1.89") } // 2.36 less 20 %, the price the server answered
        // Climbs from the Credits label to its first ancestor that has a click listener, and taps
        // that ancestor.
        generateSequence(labelled(activity.window.decorView, "Credits")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(texts(activity.window.decorView).contains("Pay 1 credits")) // 2 before the code
        assertEquals("WELCOME", ride.extraInfo!!.name) // the code the booking is paid with
        val pay = activity.findViewById<TextView>(R.id.btnPay)!!
        shadowOf(activity).clearNextStartedActivities() // the start's home, so the wait below is for the booked ride's screen
        pay.performClick()
        // Paying opens a confirmation dialog, and the view in it labelled like the pay button is
        // the one tapped.
        labelled(ShadowDialog.getLatestDialog().window!!.decorView, pay.text.toString())!!.performClick()
        // The booked ride's screen starting marks the end of the payment.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val balance = JSONObject(app.backend.call("GET", "payment/get-credit-balance/", token = app.backend.token())).getDouble("credit_balance")
        // 12.5 less 1.89 leaves 10.61. The tolerance stays under a cent, for floating-point
        // rounding.
        assertEquals(12.5 - 1.89, balance, 0.006) // the price with the code is what is paid
    }
}
