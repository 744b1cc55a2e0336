/*
 * Robolectric tests that drive BelleVexActivity, the current-ride screen, against the AppHarness
 * backend. Each test signs in, books a ride and opens the screen with that booking as an intent
 * extra, then taps views, follows the activities they start and runs pending work with
 * app.settle(). Results are checked on screen and by reading the booking back from the backend;
 * those helpers read the booking field that open() sets, so open() must run first. The harness is
 * stopped after every test.
 */
package io.ralbetia.padamvx.rideinfo.bellevex

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import app.alerts.PopupDialog
import app.booking.book
import app.booking.texts
import app.booking.tree
import app.di3.ServiceLocator
import app.model.CustomerProfile
import app.model.Trip
import io.ralbetia.padamvx.App
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.R
import settings.AppSettings
import io.ralbetia.padamvx.utils.CodeScanner.CodeScannerActivity
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDatePropositionsActivity
import io.ralbetia.padamvx.rideinfo.bellevex.assistancebooking.changebooking.ChangeBookingDateSearchActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BelleVexActivityTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own harness and booking.
     */
    private val app = AppHarness()
    private lateinit var booking: JSONObject

    @After
    fun stop() = app.stop()

    /** The current ride screen of a ride booked just now, opened as the upcoming rides tab opens it. */
    private fun open(at: String? = null): ActivityController<BelleVexActivity> {
        // open(at) passes at through to book() unchanged, null by default.
        app.signIn()
        booking = app.book(at)
        // The booking travels as its JSON text inside a HashMap under extra-hashmap, along with
        // the name of the origin screen.
        val extras = hashMapOf("extra-booking" to booking.toString(), "extra-origin-activity" to "BelleVexActivity")
        return Robolectric.buildActivity(BelleVexActivity::class.java, Intent(App.appContext, BelleVexActivity::class.java).putExtra("extra-hashmap", extras))
            .setup().also { app.settle() }
    }

    /**
     * Reads the booking's status from the backend with the signed-in token, so it sees server-side
     * changes the screen has not reloaded.
     */
    private fun status(): String =
        JSONObject(app.backend.call("GET", "customers/1/bookings/${booking.getInt("id")}/", token = app.backend.token())).getString("status")

    /**
     * Casts whatever dialog Robolectric saw last; a ClassCastException here means the last dialog
     * was not a PopupDialog.
     */
    private fun latestPopup() = ShadowDialog.getLatestDialog() as PopupDialog

    @Test
    fun theCurrentRideShowsItsBookingAndPollsItsTripWhileOpen() {
        val controller = open()
        val ride = controller.get()
        assertTrue(texts(ride.window.decorView).containsAll(listOf("Bellecour", "Part-Dieu")))
        // Only a driver's cancellation has a label: the status key (here "initial") is not shown.
        assertFalse(texts(ride.window.decorView).contains("initial"))
        // The loader shared through ServiceLocator holds a Trip for the opened booking, checked by
        // its id and driver location.
        val loader = ServiceLocator.getSyncRequest()
        val trip = loader.state.m as Trip
        assertEquals(booking.getInt("id"), trip.id)
        assertEquals(45.7578, trip.driverLocation!!.latitude, 0.0001)
        // Advancing the main looper's clock by ten seconds runs the delayed messages that fall due
        // in that span, letting the polling fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // Up to ten settle rounds while state.m is still the first Trip; a different object there
        // shows that a fresh fetch replaced it.
        repeat(10) { if (loader.state.m === trip) app.settle() }
        assertNotSame(trip, loader.state.m)
        controller.pause().stop().destroy()
        // Once destroyed, no message with the handler's what code may stay queued, so polling
        // stops with the screen.
        assertFalse(loader.handler.hasMessages(loader.handler.what))
    }

    @Test
    fun thePassengersSheetSearchesRidesForThePassengersTicked() {
        val ride = open().get()
        ride.findViewById<View>(R.id.ride_panel_edit_button)!!.performClick()
        app.settle()
        val sheet = ride.dialog!!.window!!.decorView
        // One CheckBox per passenger of the booking, each ticked when the sheet opens.
        val rows = tree(sheet).filterIsInstance<CheckBox>()
        assertEquals(listOf("Ana Martin", "Léo Martin"), rows.map { it.text.toString() })
        assertTrue(rows.all { it.isChecked })
        // Clicking toggles the box, leaving only Ana ticked.
        rows[1].performClick()
        ride.extraSheet!!.binding.primaryButton.performClick()
        app.settle()
        // Robolectric records started intents instead of launching them, so the propositions
        // screen is checked through its Intent.
        val propositions = shadowOf(ride).nextStartedActivity
        assertEquals(ChangeBookingDatePropositionsActivity::class.java.name, propositions.component!!.className)
        val extras = propositions.getSerializableExtra("extra-hashmap") as HashMap<*, *>
        assertEquals(listOf("Ana"), (extras["extra-passengers"] as List<*>).map { (it as CustomerProfile).firstName })
        // The search request made for the change carries one passenger, matching the single ticked
        // box.
        val search = JSONObject(app.backend.call("POST", "get-search-request", "search_request_id=${extras["extra-request-id"]}"))
        assertEquals(1, search.getJSONObject("reservation_info").getJSONArray("passengers").length())
    }

    /** The change screen of a ride booked late tomorrow, with the day after picked. */
    private fun changeToTheNextDay(): Pair<ChangeBookingDateSearchActivity, Calendar> {
        // Pickup is tomorrow at 23:41 Paris time; the ISO date plus T23:41 is the at string handed
        // to book().
        val ride = open(LocalDate.now(ZoneId.of("Europe/Paris")).plusDays(1).toString() + "T23:41").get()
        ride.findViewById<View>(R.id.ride_panel_small_text_button)!!.performClick()
        val change = app.follow(ride) as ChangeBookingDateSearchActivity
        change.findViewById<ViewGroup>(R.id.blockChangeDate)!!.getChildAt(0).performClick()
        // Calendar rolls over month and year ends, so a pickup on 31 January gives 1 February.
        val day = Calendar.getInstance().apply { time = ride.mBooking.pickupDate; add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Calendar.MONTH and the picker's month are both zero-based, so the fields pass
            // unchanged.
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        app.settle()
        return change to day
    }

    @Test
    fun changingTheRidesDateProposesRidesOnTheDayPickedAndTheOneBookedMovesTheBookingAtItsHour() {
        val (change, day) = changeToTheNextDay()
        change.findViewById<View>(R.id.btnChangeBookingValidate)!!.performClick()
        app.settle()
        val propositions = app.follow(change)
        assertEquals(ChangeBookingDatePropositionsActivity::class.java, propositions.javaClass)
        propositions.findViewById<View>(R.id.btnPropositionBook)!!.performClick()
        app.settle()
        val moved = JSONObject(app.backend.call("GET", "customers/1/bookings/${booking.getInt("id")}/", token = app.backend.token()))
        // The booked hour is kept and the day moved; take(16) keeps yyyy-MM-ddTHH:mm and drops
        // whatever follows the minutes.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time) + "T23:41", moved.getString("pickup_time").take(16))
        assertTrue(propositions.isFinishing)
    }

    @Test
    fun aNewTimeShowsUnderItsOwnLabelAndTheDayPickedStaysAChange() {
        // The phone is in Lyon, as the ride is.
        val deviceZone = TimeZone.getDefault()
        // Both the default zone and the app's format zone are set to Paris and restored in
        // finally, so later tests see the device zone again.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        AppSettings.current.formats.timeZone = TimeZone.getDefault()
        try {
            val (change) = changeToTheNextDay()
            val hours = change.findViewById<NumberPicker>(R.id.nbPickerHours)!!
            // Setting NumberPicker.value in code does not call its listener, so turn() calls it by
            // hand with the old and new values, as a user scroll would.
            fun turn(to: Int) {
                val from = hours.value
                hours.value = to
                shadowOf(hours).onValueChangeListener.onValueChange(hours, from, to)
            }
            val booked = hours.value
            // booked % 12 + 1 never equals booked: 23 gives 12, 12 gives 1, 5 gives 6.
            turn(booked % 12 + 1)
            val pickup = change.changeTimeView.binding.secondaryView as TextView
            // Once the hour differs from the booking, the secondary view shows the pickup label.
            assertEquals(change.getString(R.string.assistance_change_time_pickup_label), pickup.text.toString())
            assertEquals(View.VISIBLE, pickup.visibility)
            // Back to the booked hour: the day picked before is still a change to send.
            turn(booked)
            // Back at the booked hour, the label is expected in Typeface.DEFAULT.
            assertEquals(Typeface.DEFAULT, pickup.typeface)
            assertTrue(change.findViewById<View>(R.id.btnChangeBookingValidate)!!.isEnabled)
        } finally {
            TimeZone.setDefault(deviceZone)
            AppSettings.current.formats.timeZone = deviceZone
        }
    }

    @Test
    fun aCommentForTheDriverIsSavedOnTheRideAndCloseLeavesItAsItWas() {
        val ride = open().get()
        ride.findViewById<View>(R.id.ride_panel_add_comment_button)!!.performClick()
        val sheet = ride.bookingDialogPresenter!!.sheet
        // single() throws unless the sheet has exactly one Close button, so the tap cannot hit the
        // wrong one.
        tree(sheet.window!!.decorView).single { it is Button && it.text == "Close" }.performClick()
        assertFalse(sheet.isShowing)
        ride.findViewById<View>(R.id.ride_panel_add_comment_button)!!.performClick()
        // The sheet is read again from the presenter instead of reusing the one just closed.
        val form = ride.bookingDialogPresenter!!.sheet.window!!.decorView
        tree(form).filterIsInstance<EditText>().single().setText("Blue coat, by the bakery")
        tree(form).single { it is Button && it.text == "Save" }.performClick()
        app.settle()
        val saved = JSONObject(app.backend.call("GET", "customers/1/bookings/${booking.getInt("id")}/", token = app.backend.token()))
        // The comment is saved on the server and copied into the screen's booking, and the sheet
        // is closed.
        assertEquals("Blue coat, by the bakery", saved.getString("comment"))
        assertEquals("Blue coat, by the bakery", ride.mBooking.comment)
        assertFalse(ride.bookingDialogPresenter!!.sheet.isShowing)
    }

    /** Taps the ride's scan button and shows the scanner a frame holding [code]. */
    private fun scan(ride: BelleVexActivity, code: String): CodeScannerActivity {
        ride.findViewById<View>(R.id.ride_panel_share_button)!!.performClick()
        val scanner = app.follow(ride) as CodeScannerActivity
        // Hands the code string to the scanner's onFrame as one frame, with no camera involved.
        scanner.codeScanner.onFrame(code)
        app.settle()
        return scanner
    }

    private fun passengerStatus(): String =
        JSONObject(app.backend.call("GET", "customers/1/bookings/${booking.getInt("id")}/", token = app.backend.token())).optString("passenger_status")

    @Test
    fun theQrCodeOfTheBookingsVehicleBoardsTheCustomer() {
        val ride = open().get()
        // The code is a JSON object whose bus_id is the id of the booking's own vehicle.
        val scanner = scan(ride, JSONObject().put("bus_id", booking.getJSONObject("bus_profile").getInt("id")).toString())
        assertEquals("on_board", passengerStatus())
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun theQrCodeOfAnotherVehicleIsRefused() {
        val ride = open().get()
        // Adding 1 gives a bus_id other than the booking's vehicle.
        val scanner = scan(ride, JSONObject().put("bus_id", booking.getJSONObject("bus_profile").getInt("id") + 1).toString())
        assertTrue(texts(latestPopup().window!!.decorView).contains(ride.getString(R.string.qr_code_other_vehicle)))
        assertFalse(passengerStatus() == "on_board")
        // The scanner closes even when the code is refused.
        assertTrue(scanner.isFinishing)
    }

    /** Taps the ride's cancel button (shown where the territory's settings say) and confirms. */
    private fun cancel(ride: BelleVexActivity) {
        // Taps the layout that acts as the cancel button; the popup it opens is confirmed next.
        ride.belleVexBottomSheet.mRideDetailsBottomSheetView.binding.acbActionLocationLayout.performClick()
        latestPopup().controller.positiveButton.performClick()
        app.settle()
    }

    @Test
    fun cancellingTheRideCancelsItOnTheServerThenSendsWhy() {
        val ride = open().get()
        cancel(ride)
        // The booking is cancelled on the server before any reason is chosen, so the reason is
        // sent separately afterwards.
        assertEquals("canceled_by_customer", status())
        val form = latestPopup()
        // Position 1 of the reasons spinner is the reason checked below as Booked by mistake.
        tree(form.window!!.decorView).filterIsInstance<Spinner>().single().setSelection(1)
        form.controller.positiveButton.performClick()
        app.settle()
        val feedback = JSONObject(app.backend.call("GET", "customers/1/bookings/${booking.getInt("id")}/", token = app.backend.token()))
        assertEquals("Booked by mistake", feedback.getJSONObject("user_feedback").getString("cancellation_reason"))
        assertEquals("Your booking is cancelled.", ShadowToast.getTextOfLatestToast())
        // After the reason is sent, a toast confirms the cancellation and the ride screen closes.
        assertTrue(ride.isFinishing)
    }

    @Test
    fun aRideCancelledElsewhereIsNotCancelledAgain() {
        val ride = open().get()
        // Cancels the booking through the backend directly, so the open screen still shows it as
        // live.
        app.backend.call("POST", "cancel-reservation", "reservation_id=${booking.getInt("id")}", app.backend.token())
        cancel(ride)
        // The screen reports the booking as already cancelled and stays open instead of finishing.
        assertTrue(texts(latestPopup().window!!.decorView).contains("This booking is already cancelled."))
        assertFalse(ride.isFinishing)
    }
}
