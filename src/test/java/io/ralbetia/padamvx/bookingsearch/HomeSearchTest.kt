/*
 * Drives the home's search and booking flows end to end under Robolectric against the harness
 * backend, then checks what the screens show, the intents they start and what the backend
 * recorded. The helpers build on each other: home() signs in and opens the home, address() picks
 * places through the autocomplete screen, search(after, rows) fills in the dates, time and
 * passengers, search(main) starts the search and returns the propositions list, and pay() finishes
 * a checkout. The tests share state: the default time zone and the app's format zone, which init
 * sets and stop() restores, and the ServiceLocator token request, whose searchState each instance
 * replaces. Every tap is followed by app.settle() or until(), so pending work finishes before the
 * next assertion.
 */
package io.ralbetia.padamvx.bookingsearch

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api2.PassengerProfileViewModel
import app.api2.SearchState
import app.di3.ServiceLocator
import app.booking.tree
import app.model.Ride
import com.google.android.gms.maps.MapView
import com.kizitonwose.calendarview.CalendarView
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.autocomplete.SearchAutocompleteActivity
import io.ralbetia.padamvx.bookingsearch.dateandtime.SearchDateTimePickerActivity
import io.ralbetia.padamvx.bookingsearch.multidate.MultidatePropositionsActivity
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity
import io.ralbetia.padamvx.bookingsearch.searchrequirements.SearchRequirementsActivity
import io.ralbetia.padamvx.bookingvalidation.FreeRideActivity
import io.ralbetia.padamvx.payment.velbebex.VelbeBexActivity
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity
import io.ralbetia.padamvx.userinfo.account.editfavorites.EditUserFavoritesActivity
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import settings.AppSettings
import stripeclient.StripeApi

/**
 * The home's search: places, date and time, passengers and personal items, then its propositions
 * (on one date in the home, on several in the multidate screen) and their booking.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    private val app = AppHarness()
    /**
     * Read before init overrides the default, because Kotlin runs property initializers and init
     * blocks in declaration order. This lets stop() restore the zone the JVM started with.
     */
    private val deviceZone = TimeZone.getDefault()

    init {
        // The phone is in Lyon, whose time the backend reads the app's times in.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        // The app's formats keep their own zone, so setting it next to the JVM default formats the
        // shown times in the zone the picker and the backend use.
        AppSettings.current.formats.timeZone = TimeZone.getDefault()
        // ServiceLocator is reached statically, so a search left by an earlier test would stay in
        // effect. JUnit makes a new instance per test, so each test starts from a fresh
        // PassengerProfileViewModel.
        ServiceLocator.getTokenRequest().searchState = PassengerProfileViewModel()
    }

    @After
    fun stop() {
        // Both zones are put back before the harness stops, so later tests in the same JVM see the
        // device's zone again.
        TimeZone.setDefault(deviceZone)
        AppSettings.current.formats.timeZone = deviceZone
        app.stop()
    }

    /** Settles until [done] (answers may take longer on a busy machine). */
    private fun until(done: () -> Boolean) {
        // done() is checked up to 11 times with at most 10 settles in between, because tries++
        // compares its old value. When the limit is reached this returns without failing, and the
        // caller's next step fails instead.
        var tries = 0
        while (!done() && tries++ < 10) app.settle()
    }

    /** Taps [id] on [from] once it listens, and opens the screen it starts, with its intent. */
    private fun <A : Activity> tap(from: Activity, id: Int, screen: Class<A>): A {
        // The !! makes a missing id fail here rather than in the click. The wait below is needed
        // because performClick does nothing on a view that has no listener yet.
        val view = from.findViewById<View>(id)!!
        until { view.hasOnClickListeners() }
        view.performClick()
        // peek leaves the intent in place, so the nextStartedActivity read below still gets it.
        until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The screen is built with the captured intent, so it receives the extras the caller put
        // in. setup() runs create, start and resume, and settle lets its loads finish.
        return Robolectric.buildActivity(screen, intent).setup().get().also { app.settle() }
    }

    /** Types [text] in the address search the field [id] opens, and picks the suggestion [row]. */
    private fun address(main: Activity, id: Int, text: String, row: Int) {
        val search = tap(main, id, SearchAutocompleteActivity::class.java)
        // Setting the text starts the suggestion lookup. The wait below needs row + 1 children, so
        // for row 1 there must be at least two suggestions, and the second one is taken.
        search.findViewById<EditText>(R.id.editTextAutocomplete)!!.setText(text)
        val suggestions = search.findViewById<RecyclerView>(R.id.recyclerSuggestions)!!
        until { suggestions.childCount > row }
        suggestions.getChildAt(row).performClick()
        app.settle()
    }

    /** Taps the view of [screen] that shows [label]. */
    private fun click(screen: Activity, label: String) {
        // Depth-first search in child order that returns the first TextView whose text equals the
        // label exactly. Buttons match too, since they are TextViews. Leaves that are not groups
        // give null.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == label) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // When no view shows the label, the !! fails the test with a NullPointerException.
        find(screen.window.decorView)!!.performClick()
        app.settle()
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id)!!.text.toString()

    /**
     * The visibility check comes first, so a hidden group drops its whole subtree. Empty texts are
     * left out, and the order follows a depth-first walk of the children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().ifEmpty { null })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Signed in in Lyon (the app's start loaded its territory and product), on the home, the last ride's rating
     * left for later: [to] from [from] (typed).
     */
    private fun home(to: String, from: String): MainActivity {
        // Both picks go through the origin field. After home("Part", "Bell") the first test reads
        // Bellecour as the origin and Part-Dieu as the destination, so the place picked first ends
        // up as the destination.
        val main = home()
        address(main, R.id.tvSearchOrigin, to, 1)
        address(main, R.id.tvSearchOrigin, from, 1)
        return main
    }

    /** Signed in in Lyon, on the home (its map on Bellecour), the last ride's rating left for later. */
    private fun home(): MainActivity {
        app.signIn()
        val main = app.open(MainActivity::class.java)
        // Each nextStartedActivity call takes one started intent off the queue. The loop drains
        // them all so the next tap's check starts from an empty queue.
        while (shadowOf(main).nextStartedActivity != null) continue // the location permission asked
        click(main, "Not now")
        return main
    }

    /** Taps the home map's middle, where its stop Bellecour is. */
    private fun tapMap(main: MainActivity) {
        // single() fails when the home shows no MapView or more than one.
        val map = tree(main.window.decorView).filterIsInstance<MapView>().single()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A DOWN then an UP at the same point forms a tap; both events use time 0 and no meta
            // state.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, map.width / 2f, map.height / 2f - 5, 0))
        }
        app.settle()
    }

    /**
     * Taps [days] in the date screen's calendar: in the week it shows, else in the whole month (its
     * toggle), else in the next month.
     */
    private fun pick(screen: Activity, vararg days: LocalDate) {
        val calendar = screen.findViewById<CalendarView>(R.id.calendar_picker_calendar)!!
        // A day is found by its enabled cell whose content description is the day in the FULL
        // localized date style. Disabled cells are never picked.
        fun cell(day: LocalDate) = tree(calendar).firstOrNull { it.isEnabled && it.contentDescription == day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)) }
        for (day in days) {
            // When the day is not shown and the calendar is on a single row, the leading icon is
            // tapped first to show the whole month. Only after that is the next month tried.
            if (cell(day) == null && calendar.maxRowCount == 1) screen.findViewById<View>(R.id.iv_leading_icon)!!.performClick()
            // Only one month ahead is reached. A day further away leaves cell(day) null, and the
            // !! below fails.
            if (cell(day) == null) screen.findViewById<View>(R.id.calendar_picker_next)!!.performClick()
            cell(day)!!.performClick()
        }
    }

    /** Bellecour to Part-Dieu tomorrow at 9:30, the passengers of [rows] taken or left. */
    private fun searchTomorrow(vararg rows: Int): MainActivity = search(listOf(1L), *rows)

    /** Bellecour to Part-Dieu at 9:30 on the days [after] today, the passengers of [rows] taken or left. */
    private fun search(after: List<Long>, vararg rows: Int): MainActivity {
        val main = home("Part", "Bell")
        val date = tap(main, R.id.tvSearchDate, SearchDateTimePickerActivity::class.java)
        pick(date, *after.map { LocalDate.now().plusDays(it) }.toTypedArray())
        date.findViewById<NumberPicker>(R.id.nbPickerHours)!!.value = 9
        date.findViewById<NumberPicker>(R.id.nbPickerMinutes)!!.value = 30
        // With hours at 9 and the AM/PM picker at 0, the first test reads the date field as ending
        // in "9:30 AM".
        date.findViewById<NumberPicker>(R.id.nbPickerAMPM)!!.value = 0
        // Validating returns to the home without starting a screen, so the passengers tap below
        // reads the home's next intent.
        date.findViewById<View>(R.id.btnDateValidate)!!.performClick()
        val passengers = tap(main, R.id.tvSearchPaxCounter, PassengerProfileActivity::class.java)
        val list = passengers.findViewById<RecyclerView>(R.id.recyclerviewPassengers)!!
        // Each listed row's cell is tapped once, in the given order. searchTomorrow(1) adds Léo to
        // Ana, and (1, 0) then taps Ana's row too, which leaves Léo alone. getChildAt sees only
        // rows that are laid out.
        rows.forEach { list.getChildAt(it).findViewById<View>(R.id.cell)!!.performClick() }
        passengers.findViewById<View>(R.id.btnContinuePassenger)!!.performClick()
        app.settle()
        return main
    }

    /** The search's propositions, one card each, by the texts they show. */
    private fun search(main: MainActivity): RecyclerView {
        // The propositions list exists only after the answer arrives. If it never shows, the final
        // !! fails.
        main.findViewById<View>(R.id.btnSearch)!!.performClick()
        until { main.findViewById<View>(R.id.recyclerViewPropositions) != null }
        return main.findViewById(R.id.recyclerViewPropositions)!!
    }

    /**
     * A RecyclerView has children only for rows that are attached, so cards[3] needs at least four
     * of them laid out.
     */
    private fun cards(slider: RecyclerView) = (0 until slider.childCount).map { texts(slider.getChildAt(it)) }

    /** Picks [mode] on the payment screen, taps its main button, then the pay button of the mode's sheet. */
    private fun pay(payment: Activity, mode: String) {
        fun find(view: View, label: String): View? = if (view is TextView && view.text.toString() == label) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), label) } }
        // The mode's label may not listen itself, so the climb goes up to the nearest ancestor
        // that does. If none listens, the cast fails at the root.
        var row = find(payment.window.decorView, mode)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val button = payment.findViewById<TextView>(R.id.btnPay)!!
        button.performClick()
        // The mode's sheet is taken to be the latest dialog, and its pay button is found by the
        // main button's own text.
        find(ShadowDialog.getLatestDialog().window!!.decorView, button.text.toString())!!.performClick()
        // The wait ends when a screen starts, such as the ride screen or the card confirmation, or
        // when a dialog offers "OK".
        until { shadowOf(payment).peekNextStartedActivity() != null || texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("OK") }
    }

    /**
     * The balance is read from the backend, not from the UI, so the assertions check what was
     * actually charged.
     */
    private fun balance() = JSONObject(app.backend.call("GET", "payment/get-credit-balance/", token = app.backend.token())).getDouble("credit_balance")

    @Test
    fun aSearchFromAPlaceToAPlaceAtATimeWithPassengersShowsTheRidesProposedAndAPaidOneIsBookedWithCredits() {
        val main = searchTomorrow(1) // Ana, and Léo added
        assertEquals("Bellecour", text(main, R.id.tvSearchOrigin))
        assertEquals("Part-Dieu", text(main, R.id.tvSearchDestination))
        assertTrue(text(main, R.id.tvSearchDate), text(main, R.id.tvSearchDate).endsWith("9:30 AM"))
        assertEquals("2", text(main, R.id.tvSearchPaxCounter))
        // The count starts at 1 before any change here, and the "+" below raises it to 2.
        assertEquals("1", text(main, R.id.tvSearchRequirements))
        val items = tap(main, R.id.tvSearchRequirements, SearchRequirementsActivity::class.java)
        click(items, "+") // a second pushchair
        items.findViewById<View>(R.id.btnRequirementsSubmit)!!.performClick()
        assertEquals("2", text(main, R.id.tvSearchRequirements))

        val slider = search(main)
        // The search request's id is taken from the first leg's extraInfo and used to ask the
        // backend what it received.
        val searched = ServiceLocator.getTokenRequest().searchState.legs[0].extraInfo!!.id
        val asked = JSONObject(app.backend.call("POST", "get-search-request/", "search_request_id=$searched", app.backend.token())).getJSONObject("reservation_info")
        assertEquals(listOf("Ana", "Léo"), (0 until 2).map { asked.getJSONArray("passengers").getJSONObject(it).getString("first_name") })
        assertEquals(2, asked.getJSONArray("requirements").getJSONObject(0).getInt("nb_units"))
        val cards = cards(slider)
        // Only the selected card shows "Book". Card 0 starts selected, and card 2 is not checked.
        assertEquals(listOf("9:15 AM", "Bellecour", "9:22 AM", "Part-Dieu", "Book"), cards[0])
        assertEquals(listOf("9:30 AM", "Bellecour", "9:37 AM", "Part-Dieu"), cards[1])
        assertEquals(listOf("Line", "C3", "9:45 AM", "Bellecour", "9:55 AM", "Part-Dieu"), cards[3])

        main.findViewById<View>(R.id.btnPropositionBook)!!.performClick()
        val payment = shadowOf(main).nextStartedActivity
        assertEquals(VelbeBexActivity::class.java.name, payment.component!!.className)
        // The payment screen gets the chosen rides inside the "extra-hashmap" map, under
        // "extra-propositions-list".
        val chosen = (payment.getSerializableExtra("extra-hashmap") as Map<*, *>)["extra-propositions-list"] as List<*>
        assertEquals(listOf(2.36), chosen.map { (it as Ride).price }) // one fare: Léo's offer makes his seat free

        val checkout = Robolectric.buildActivity(VelbeBexActivity::class.java, payment).setup().get().also { app.settle() }
        pay(checkout, "Credits")
        val booked = JSONObject(app.backend.call("GET", "get-customer-next-bookings/", token = app.backend.token())).getJSONArray("bookings")
        // The last booking in the list is taken as the one just made.
        val booking = booked.getJSONObject(booked.length() - 1)
        assertEquals("CREDIT", booking.getJSONObject("payment").getString("mode"))
        // Paying with credits takes the fare off the balance: 12.5 − 2.36 = 10.14. The 0.001 delta
        // covers the double's rounding.
        assertEquals(12.5 - 2.36, balance(), 0.001)
        val ride = shadowOf(checkout).nextStartedActivity
        assertEquals(BelleVexActivity::class.java.name, ride.component!!.className)
        // The ride screen gets the booking as a JSON string, and its id must match the backend's
        // newest booking.
        assertEquals(booking.getInt("id"), JSONObject((ride.getSerializableExtra("extra-hashmap") as Map<*, *>)["extra-booking"] as String).getInt("id"))
    }

    @Test
    fun afterABookingTheHomeShowsItsSearchPanelForASecondSearch() {
        val main = searchTomorrow()
        search(main)
        pay(tap(main, R.id.btnPropositionBook, VelbeBexActivity::class.java), "Pay on board")
        click(main, "Not now") // back from the ride screen, the last ride's rating left for later again
        // The whole home is read, so only the search panel's texts and the favourites may be
        // visible.
        assertEquals(listOf("Book a ride", "Home · Place de la Croix-Rousse, 69004 Lyon", "Work · Place Charles Béraudier, 69003 Lyon", "Add a favourite place", "My position"),
            texts(main.window.decorView))
        // Again both picks go through the origin field, which leaves Bellecour as the origin and
        // Part-Dieu as the destination, as in home(to, from).
        address(main, R.id.tvSearchOrigin, "Part", 1)
        address(main, R.id.tvSearchOrigin, "Bell", 1)
        // The time is picked again, so the card that comes first does not hang on the clock.
        val date = tap(main, R.id.tvSearchDate, SearchDateTimePickerActivity::class.java)
        pick(date, LocalDate.now().plusDays(1))
        date.findViewById<NumberPicker>(R.id.nbPickerHours)!!.value = 9
        date.findViewById<NumberPicker>(R.id.nbPickerMinutes)!!.value = 30
        date.findViewById<NumberPicker>(R.id.nbPickerAMPM)!!.value = 0
        date.findViewById<View>(R.id.btnDateValidate)!!.performClick()
        // The filter drops the texts ending in M, the AM/PM times, so the check depends only on
        // the places and the Book button.
        assertEquals(listOf("Bellecour", "Part-Dieu", "Book"), cards(search(main))[0].filter { !it.endsWith("M") })
    }

    @Test
    fun anEmptyPromoCodeIsRefusedAsAnUnknownOneAndNotKept() {
        val main = searchTomorrow()
        search(main)
        val payment = tap(main, R.id.btnPropositionBook, VelbeBexActivity::class.java)
        // Sending DONE on the empty field submits the empty code.
        payment.findViewById<EditText>(R.id.et_promocode)!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        until { payment.propositionSelection.isNotEmpty() }
        // The one selection entry stays false, so nothing is marked as discounted by the code.
        assertEquals(listOf(false), payment.propositionSelection.values.toList())
        assertEquals(null, payment.promoCode)
        assertEquals(View.VISIBLE, payment.findViewById<View>(R.id.componentPromoCode)!!.visibility)
        // The toast is read through its view's texts. A toast built with a custom view only shows
        // there.
        assertEquals(listOf("This promo code does not exist."), texts(ShadowToast.getLatestToast().view!!))
    }

    @Test
    fun aPaymentOnBoardBooksTheRideToBePaidOnBoard() {
        val main = searchTomorrow()
        search(main)
        val payment = tap(main, R.id.btnPropositionBook, VelbeBexActivity::class.java)
        pay(payment, "Pay on board")
        // All shown dialogs are searched, since the sheet may no longer be the latest once the
        // booking answers.
        assertTrue(ShadowDialog.getShownDialogs().any { texts(it.window!!.decorView) == listOf("Payment on board", "Accepted on board: cash, bank card", "Book 1 ride(s)") })
        val booked = JSONObject(app.backend.call("GET", "get-customer-next-bookings/", token = app.backend.token())).getJSONArray("bookings")
        assertEquals("ONBOARD", booked.getJSONObject(booked.length() - 1).getJSONObject("payment").getString("mode"))
        // Paying on board charges no credits, so the balance stays at 12.5.
        assertEquals(12.5, balance(), 0.001)
    }

    /** Pays by the saved card on the payment screen after a search; Stripe gives back its confirmation screen's result. */
    private fun payByCard(confirmed: Boolean): VelbeBexActivity {
        val main = searchTomorrow()
        search(main)
        val payment = tap(main, R.id.btnPropositionBook, VelbeBexActivity::class.java)
        pay(payment, "Card")
        val confirmation = shadowOf(payment).nextStartedActivity
        // The card path first starts the confirmation action, which must be answered before
        // anything is booked.
        assertEquals(StripeApi.ACTION_CONFIRM, confirmation.action)
        // The client secret is added to StripeApi.confirmed only in the confirmed case. The
        // refused case leaves it out and goes through the same result.
        if (confirmed) StripeApi.confirmed.add(confirmation.getStringExtra(StripeApi.EXTRA_CLIENT_SECRET)!!)
        // The confirmation intent itself comes back as the result's data, so the client secret in
        // its extras returns to the payment screen.
        shadowOf(payment).receiveResult(confirmation, Activity.RESULT_OK, confirmation)
        // The wait ends when the ride screen starts or when a dialog offers "Validate".
        until { shadowOf(payment).peekNextStartedActivity() != null || texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Validate") }
        return payment
    }

    @Test
    fun aPaymentBySavedCardThatStripeConfirmsBooksTheRide() {
        val payment = payByCard(true)
        val booked = JSONObject(app.backend.call("GET", "get-customer-next-bookings/", token = app.backend.token())).getJSONArray("bookings")
        assertEquals("STRIPE", booked.getJSONObject(booked.length() - 1).getJSONObject("payment").getString("mode"))
        assertEquals(BelleVexActivity::class.java.name, shadowOf(payment).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPaymentStripeRefusesShowsItsErrorAndBooksNothing() {
        val payment = payByCard(false)
        assertEquals(listOf("The payment could not be confirmed.", "Validate"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // The count is 0, so the refused payment left no booking at all.
        assertEquals(0, JSONObject(app.backend.call("GET", "get-customer-next-bookings/", token = app.backend.token())).getInt("count"))
        // Nothing was started after the refusal, so the screen stays on payment.
        assertEquals(null, shadowOf(payment).nextStartedActivity)
    }

    @Test
    fun aFixedLinePropositionShowsTheLegsOfItsRoute() {
        val slider = search(searchTomorrow())
        // Tapping the card selects it, and that shows the fixed-line panel's see-more button.
        slider.getChildAt(3).performClick() // the C3 at 9:45
        // The list's context is the home, so the panel's views are read there.
        val main = slider.context as MainActivity
        assertEquals("See details", text(main, R.id.btnFixedLinePropositionSeeMore))
        main.findViewById<View>(R.id.btnFixedLinePropositionSeeMore)!!.performClick()
        app.settle()
        click(main, "10 min")
        // The line view's parent holds the whole leg, so its texts come in layout order.
        val legs = main.findViewById<View>(R.id.route_leg_line)!!.parent as View
        assertEquals(listOf("9:45 AM", "Bellecour", "C3", "Direction Part-Dieu", "10 min", "9:55 AM", "Part-Dieu"), texts(legs))
        // The cast assumes a plain color background. Any other drawable fails with
        // ClassCastException.
        assertEquals(Color.parseColor("#E30613"), (main.findViewById<View>(R.id.route_leg_line)!!.background as ColorDrawable).color)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.route_leg_bottom_line)!!.visibility) // the last leg
    }

    @Test
    fun aStopTappedOnTheMapIsWhereGoHereGoesAndCloseLeavesTheSearchAsItWas() {
        val main = home()
        tapMap(main)
        assertEquals(listOf("Bellecour", "Leave from here", "Go here", "Walk here", "Close"), texts(main.findViewById(R.id.block_actions)!!))
        click(main, "Close")
        // INITIAL after Close shows that the tapped stop was not kept as origin or destination.
        assertEquals(SearchState.INITIAL, ServiceLocator.getTokenRequest().computeState())
        tapMap(main)
        click(main, "Go here")
        assertEquals("Bellecour", ServiceLocator.getTokenRequest().searchState.destination!!.title)
        // "Go here" fills only the destination and leaves the origin unset.
        assertEquals(null, ServiceLocator.getTokenRequest().searchState.origin)
    }

    @Test
    fun bookingAFreeRideValidatesItWithTheServerAndOpensTheRide() {
        val main = searchTomorrow(1, 0) // Léo instead of Ana
        val slider = search(main)
        // Tapping card 1 selects it, which moves the Book button onto it, as the next line checks.
        slider.getChildAt(1).performClick()
        assertEquals(listOf("9:30 AM", "Bellecour", "9:37 AM", "Part-Dieu", "Book"), cards(slider)[1])
        val validation = tap(main, R.id.btnPropositionBook, FreeRideActivity::class.java)
        // The validation screen calls the server and starts the ride screen on its own, so the
        // test only waits for it.
        until { shadowOf(validation).peekNextStartedActivity() != null }

        val booked = JSONObject(app.backend.call("GET", "get-customer-next-bookings/", token = app.backend.token())).getJSONArray("bookings")
        val booking = booked.getJSONObject(booked.length() - 1)
        assertEquals("FREE", booking.getJSONObject("payment").getString("mode"))
        assertEquals("Léo", booking.getJSONArray("passengers").getJSONObject(0).getString("first_name"))
        val ride = shadowOf(validation).nextStartedActivity
        assertEquals(BelleVexActivity::class.java.name, ride.component!!.className)
        val extras = ride.getSerializableExtra("extra-hashmap") as Map<*, *>
        assertEquals(booking.getInt("id"), JSONObject(extras["extra-booking"] as String).getInt("id"))
        // The validation screen finishes itself after opening the ride, so back does not return to
        // it.
        assertTrue(validation.isFinishing)
    }

    @Test
    fun backFromThePropositionsGivesTheSearchPanelAgainForANewSearchFromAFavouritePlace() {
        val main = searchTomorrow()
        search(main)
        main.onBackPressed() // the phone's back
        app.settle()
        // Back removes the propositions list from the home, and the places picked remain.
        assertEquals(null, main.findViewById<View>(R.id.recyclerViewPropositions))
        assertEquals(listOf("Bellecour", "Part-Dieu"), listOf(text(main, R.id.tvSearchOrigin), text(main, R.id.tvSearchDestination)))
        address(main, R.id.tvSearchOrigin, "Croix", 1) // the home place saved, a favourite
        assertEquals("Place de la Croix-Rousse, 69004 Lyon", text(main, R.id.tvSearchOrigin))
        // The new origin is shown as Croix-Rousse on the first card.
        assertEquals(listOf("9:15 AM", "Croix-Rousse", "9:23 AM", "Part-Dieu", "Book"), cards(search(main))[0])
        val toolbar = main.findViewById<ViewGroup>(R.id.contentToolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick() // the toolbar's back
        app.settle()
        assertEquals(null, main.findViewById<View>(R.id.recyclerViewPropositions))
        // The toolbar's back also ends the propositions and gives back the Search button.
        assertEquals("Search", text(main, R.id.btnSearch))
    }

    @Test
    fun aFavouritePickedFromTheHomeShowsThereAndIsSearchedFrom() {
        val main = home()
        click(main, "Add a favourite place")
        // The cast fails if the home opened a different screen.
        val favorites = app.follow(main) as EditUserFavoritesActivity
        favorites.findViewById<RecyclerView>(R.id.recyclerviewFavorites)!!.getChildAt(0).performClick() // the home place
        val search = app.follow(favorites)
        search.findViewById<EditText>(R.id.editTextAutocomplete)!!.setText("Perr")
        // At least two suggestions are needed, and the second one is taken.
        until { search.findViewById<RecyclerView>(R.id.recyclerSuggestions)!!.childCount > 1 }
        search.findViewById<RecyclerView>(R.id.recyclerSuggestions)!!.getChildAt(1).performClick()
        app.settle()
        favorites.findViewById<View>(R.id.btnUserEditFavoritesValidate)!!.performClick()
        app.settle()
        // The favourite's row shows its label, " · ", then the address picked.
        click(main, "Home · Cours de Verdun, 69002 Lyon")
        assertEquals("Cours de Verdun, 69002 Lyon", text(main, R.id.tvSearchOrigin))
    }

    @Test
    fun aSearchTheServerRefusesShowsItsMessage() {
        // The same place is given as both origin and destination, so the server refuses the
        // search.
        val main = home("Bell", "Bell")
        main.findViewById<View>(R.id.btnSearch)!!.performClick()
        until { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("OK") }
        assertEquals(listOf("The departure and the destination are the same stop.", "OK"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aSearchWithNoRideWhereTheTerritoryHasNoFixedLinesShowsTheServersMessage() {
        // These changes are made before searchTomorrow, so the app reads them when it starts.
        // 100000 minutes is about 69 days, far past tomorrow's 9:30.
        app.backend.data.put("min_delay_minutes", 100000)
        // Turning off fixed lines leaves no line card to fall back on, so the server's message is
        // shown.
        app.backend.data.getJSONObject("territory").getJSONObject("booking").put("fixed_lines", JSONObject().put("enabled", false))
        val main = searchTomorrow()
        main.findViewById<View>(R.id.btnSearch)!!.performClick()
        until { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("OK") }
        assertEquals(listOf("No ride can be booked around this time.", "OK"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun aSearchOnSeveralDaysProposesARidePerDayAndConfirmingBooksThem() {
        val main = search(listOf(1L, 2L), 1, 0) // Léo, tomorrow and the day after at 9:30
        // Two days picked at one time are summarized as a count with the time.
        assertEquals("2 dates at 9:30 AM", text(main, R.id.tvSearchDate))
        val multidate = tap(main, R.id.btnSearch, MultidatePropositionsActivity::class.java)
        // Both days come from today's calendar date, plus 1 and plus 2 days.
        val days = (0 until 2).map { (it + 1).let { n -> Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, n) } } }
        // Each day gives one block in US English: its date header, the stops and times, two "1"
        // counters and "Other times".
        val rides = days.flatMap { listOf(SimpleDateFormat("EEEE d MMMM", Locale.US).format(it.time), "Bellecour", "9:15 AM", "Part-Dieu", "9:22 AM", "1", "1", "Other times") }
        assertEquals(listOf("Choose a proposition for each date.") + rides + "Confirm", texts(multidate.findViewById<View>(android.R.id.content)!!))

        val validation = tap(multidate, R.id.btnMultidateConfirm, FreeRideActivity::class.java)
        until { shadowOf(validation).peekNextStartedActivity() != null }
        val booked = JSONObject(app.backend.call("GET", "get-customer-next-bookings/", token = app.backend.token())).getJSONArray("bookings")
        // The first 16 characters of pickup_time are the minute-level timestamp. Only the 9:15
        // bookings are kept, and they must be in the same order as the days.
        assertEquals(days.map { SimpleDateFormat("yyyy-MM-dd'T'09:15", Locale.US).format(it.time) },
            (0 until booked.length()).map { booked.getJSONObject(it).getString("pickup_time").take(16) }.filter { it.endsWith("09:15") })
        val rideList = shadowOf(validation).nextStartedActivity.getSerializableExtra("extra-hashmap") as Map<*, *>
        // After a multidate booking the validation opens the rides list, not a single ride.
        assertEquals("Menu_RIDES", rideList["extra-navigation-data"])
    }
}
