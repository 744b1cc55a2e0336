/*
 * Drives deep links through the app under Robolectric and checks where each kind of link lands.
 * follow resolves a browsable VIEW intent through the package manager, requires it to reach
 * DeeplinkDispatcher, and builds that activity. main takes the activity the dispatcher started,
 * checks the path carried in its extras map and builds MainActivity from it. The harness holds the
 * backend and the session, so tests sign in before following a link, and stop tears the harness
 * down after each test. Each build is followed by settle, so pending work runs before the checks.
 */
package io.ralbetia.padamvx.navigation.deeplinks

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.booking.book
import app.booking.texts
import app.home.HomeFragment
import app.api2.TimeRestrictionType
import app.di3.ServiceLocator
import io.ralbetia.padamvx.App
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity
import io.ralbetia.padamvx.userinfo.reset_password.ResetPasswordActivity
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeeplinkDispatcherTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own harness and
     * backend.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Opens [link] as a browser would: the app screen its manifest gives for it, and its answers. */
    private fun follow(link: String): DeeplinkDispatcher {
        // The BROWSABLE category makes the query match the way a browser's launch would, so only
        // activities whose filters accept links from a browser are found.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // single() fails the test if no activity, or more than one, claims the link.
        val found = App.appContext.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(DeeplinkDispatcher::class.java.name, found.name)
        // Clears activities queued by earlier steps, such as signing in, so the next started
        // activity read in main is the one the dispatcher started.
        shadowOf(App.appContext as android.app.Application).clearNextStartedActivities()
        // setClassName targets the resolved activity directly, and the intent keeps the link as
        // its data.
        return Robolectric.buildActivity(DeeplinkDispatcher::class.java, intent.setClassName(App.appContext, found.name)).setup().get()
            .also { app.settle() }
    }

    /** The main screen [dispatcher] opened with the link's path (none: the extras a link loaded) and data. */
    private fun main(dispatcher: DeeplinkDispatcher, path: String?): MainActivity {
        // The dispatcher forwards everything in one serialized HashMap extra. Its path entry is
        // null when the link only loaded extras.
        val intent = shadowOf(dispatcher).nextStartedActivity
        assertEquals(path, (intent.getSerializableExtra("extra-hashmap") as HashMap<*, *>)["extra-deeplink-path"])
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { app.settle() }
    }

    private fun showsHomeMap(main: MainActivity) = assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })

    @Test
    fun aBookingLinkToAnUpcomingBookingOpensTheAppAndItsRide() {
        app.signIn()
        // book answers with the new booking as JSON. Its id goes into the link, so the dispatcher
        // has an upcoming booking to find.
        val booking = app.book().getInt("id")
        val main = main(follow("padamvx://booking?booking_id=$booking"), "booking")
        showsHomeMap(main)
        // The home asks for the location too: the ride is the screen of the app among those started.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.single { it.component?.className == BelleVexActivity::class.java.name }
        val ride = Robolectric.buildActivity(BelleVexActivity::class.java, started).setup().get().also { app.settle() }
        // The ride screen shows the linked booking and not some other one, and its texts include
        // both stop names.
        assertEquals(booking, ride.mBooking.id)
        assertTrue(texts(ride.window.decorView).containsAll(listOf("Bellecour", "Part-Dieu")))
    }

    @Test
    fun aBookingLinkToNoUpcomingBookingOrWithoutParametersJustCloses() {
        app.signIn()
        // A booking id the backend holds no upcoming booking for, and a territory link without
        // parameters, both end the dispatcher without starting anything.
        for (link in listOf("padamvx://booking?booking_id=501", "padamvx://territory")) {
            val dispatcher = follow(link)
            assertTrue(dispatcher.isFinishing)
            assertNull(shadowOf(dispatcher).nextStartedActivity)
        }
    }

    @Test
    fun aSearchLinkSetsUpTheHomesSearchWithItsPlacesTimeAndPassengers() {
        app.signIn()
        val main = main(follow("padamvx://search?departure_latitude=45.7578&departure_longitude=4.832&destination_latitude=45.7606" +
            "&destination_longitude=4.8593&destination_display_name=Part-Dieu&requested_arrival_time=2030-01-02T08:30:00Z&passengers_number=2&territory=lyon"), "search")
        showsHomeMap(main)
        // The search the link set up is read from the token request's shared search state, not
        // from the UI.
        val search = ServiceLocator.getTokenRequest().searchState
        assertEquals(45.7578, search.origin!!.payment.latitude, 0.0)
        // The link's arrival time becomes the only travel date, and because it is an arrival, the
        // time mode restricts the drop-off time.
        assertEquals(listOf(java.util.Date(1893573000000L)), search.travelDates)
        assertEquals(TimeRestrictionType.DROPOFF_TIME_RESTRICTION, search.timeMode)
        // A passengers number of two gives two proposals.
        assertEquals(listOf("Ana", "Léo"), search.proposals.map { it.firstName })
        // The home's search panel: the departure (the link's coordinates, as it names none), the destination, the passengers.
        assertTrue(texts(main.window.decorView).containsAll(listOf("45.7578&4.832", "Part-Dieu", "2")))
    }

    @Test
    fun aPropositionLinkShowsThePropositionOfItsSearch() {
        app.signIn()
        // The search is posted straight to the backend to get a request id and its rides. The link
        // names the last ride, so a selection that defaulted to the first card would fail.
        val search = """{"departure_position_node_id":1,"destination_position_node_id":2}"""
        val info = JSONObject(app.backend.call("POST", "get-rides-multinode", search, app.backend.token())).getJSONObject("reservation_info")
        val rides = info.getJSONArray("proposed_datetimes")
        val linked = rides.getJSONObject(rides.length() - 1).getInt("id")
        // This link only loads extras, so no path is expected.
        val main = main(follow("padamvx://proposition?request_id=${info.getInt("id")}&proposition_id=$linked"), null)
        showsHomeMap(main)
        val slider = main.findViewById<RecyclerView>(R.id.recyclerViewPropositions)!!
        val cards = (0 until slider.childCount).map { slider.getChildAt(it) }
        // There is one card per proposed ride, and exactly one card is selected: the last, which
        // the link named.
        assertEquals(rides.length(), cards.size)
        assertEquals(cards.last(), cards.single { it.isSelected })
        assertTrue(texts(cards.last()).contains("Book"))
    }

    @Test
    fun aTerritoryLinkToAnotherTerritoryIsNotSupported() {
        app.signIn()
        val main = main(follow("padamvx://territory?territory=paris"), "territory")
        val message = main.getString(R.string.unsupported_deeplink_message)
        // getShownDialogs also keeps dialogs shown earlier, so only those still showing count.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(message) })
        showsHomeMap(main)
    }

    @Test
    fun theResetEmailsLinkOpensTheResetScreenAndTheNewPasswordSignsIn() {
        app.start()
        val signIn = app.open(SignInActivity::class.java)
        signIn.findViewById<View>(R.id.tvSignInForgotPassword)!!.performClick()
        // The forgot-password screen the tap started is built, its email field is filled and the
        // mail is sent.
        val forgot = app.follow(signIn)
        forgot.findViewById<EditText>(R.id.etForgotPasswordEmail)!!.setText("ana@example.com")
        forgot.findViewById<View>(R.id.btnForgotPasswordSend)!!.performClick()
        app.settle()

        // The backend keeps the link it mailed to that address. Following it as a browser would
        // checks that reset links also resolve to the dispatcher.
        val dispatcher = follow(app.backend.sent("ana@example.com")!!)
        val reset = app.follow(dispatcher)
        assertTrue(reset is ResetPasswordActivity)
        reset.findViewById<EditText>(R.id.tiedPassword)!!.setText("newSecret9")
        reset.findViewById<EditText>(R.id.tiedConfirmPassword)!!.setText("newSecret9")
        reset.findViewById<View>(R.id.btnResetPasswordConfirm)!!.performClick()
        app.settle()
        // Signing in with the new password, and getting back the same email, shows that the reset
        // reached the backend.
        assertEquals("ana@example.com", app.signIn(password = "newSecret9").email)
    }
}
