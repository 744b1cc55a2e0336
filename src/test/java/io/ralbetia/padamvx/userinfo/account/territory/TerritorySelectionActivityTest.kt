/*
 * Checks the territory picker after the app's start: choosing and validating a territory, then
 * landing on the main screen, the passenger data a chosen territory brings, and the search's empty
 * state. open() runs the harness's start first, so the picker sees whatever the start left in
 * TerritoryManager. twoTerritories must run before open(), so that the start finds two territories
 * and leaves the current key empty. Validation writes the chosen key at once, then loads that
 * territory's settings behind a loading dialog before it starts the main activity.
 */
package io.ralbetia.padamvx.userinfo.account.territory

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.territory.TerritoryManager
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TerritorySelectionActivityTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The territory picker after the app's start, as the main screen or the home's first showing opens it. */
    private fun open(): TerritorySelectionActivity {
        app.start()
        return app.open(TerritorySelectionActivity::class.java)
    }

    /**
     * Fails at once with an exception when the screen has no view with that id.
     */
    private fun <V : View> TerritorySelectionActivity.view(id: Int) = findViewById<V>(id)!!

    /** The service has two territories: the start chooses none. */
    private fun twoTerritories() {
        // The new territory goes after the backend's existing one, so that one is listed first.
        val paris = JSONObject().put("territory_key", "paris").put("geography", JSONObject().put("area_name", "Paris"))
        app.backend.data.put("territories", JSONArray().put(app.backend.data.getJSONObject("territory")).put(paris))
    }

    @Test
    fun theUserPicksATerritoryValidatesItAndGoesHomeOnceItsSettingsAreLoaded() {
        twoTerritories()
        val screen = open()
        assertTrue(TerritoryManager.currentTerritory.isKeyEmpty)
        val validate = screen.view<View>(R.id.btnValidateTerritory)
        // Validate stays disabled until a row is picked.
        assertFalse(validate.isEnabled)
        val list = screen.view<RecyclerView>(R.id.recyclerviewTerritories)
        val row = list.getChildAt(0)
        assertEquals("Lyon", row.findViewById<TextView>(R.id.tvTerritoryName)!!.text.toString())
        row.performClick()
        assertTrue(validate.isEnabled)
        // The picked name also shows in the current-territory block, found among all its nested
        // texts.
        assertTrue(texts(screen.view(R.id.blockCurrentTerritory)).contains("Lyon"))
        validate.performClick()
        // The key is set as soon as validate is clicked, before the settings have loaded.
        assertEquals("lyon", TerritoryManager.currentTerritory.territoryKey)
        // Settles at most ten times while the loading dialog shows; the cap makes a dialog that
        // never closes fail the next assertion instead of looping forever.
        var tries = 0
        while (screen.loadingDialog!!.isShowing && tries++ < 10) app.settle() // the territory's settings load
        assertFalse(screen.loadingDialog!!.isShowing)
        // The main activity is started only once the settings are in.
        assertEquals(MainActivity::class.java.name, app.started(screen))
    }

    @Test
    fun aTerritoryPickedAtTheFirstStartBringsItsPassengerDataSoASignedInUserAddsAPassenger() {
        twoTerritories()
        val screen = open()
        screen.view<RecyclerView>(R.id.recyclerviewTerritories).getChildAt(0).performClick()
        screen.view<View>(R.id.btnValidateTerritory).performClick()
        // Settles so the chosen territory's data loads before anyone signs in.
        app.settle()
        // Signing in through the sign-in screen after the choice gives a session that starts with
        // that territory set.
        app.submitSignIn(app.open(SignInActivity::class.java))
        val passengers = app.open(PassengerProfileActivity::class.java)
        passengers.findViewById<View>(R.id.btnAddPassenger)!!.performClick()
        val form = app.follow(passengers)
        form.findViewById<EditText>(R.id.tiedFirstName)!!.setText("Zoé")
        form.findViewById<EditText>(R.id.tiedLastName)!!.setText("Martin")
        form.findViewById<View>(R.id.btnPassengerFormForward)!!.performClick()
        app.settle()
        // The passenger profiles are read back from the backend; the assertion message prints the
        // whole list when no profile matches.
        val saved = JSONObject(app.backend.call("GET", "customers/1/passenger-profiles/", token = app.backend.token())).getJSONArray("results")
        assertTrue(saved.toString(), (0 until saved.length()).any { saved.getJSONObject(it).getString("first_name") == "Zoé" })
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSearchMatchingNoTerritoryShowsTheEmptyStateInsteadOfTheList() {
        // Without twoTerritories the list holds only the starting data's territory.
        val screen = open()
        val list = screen.view<RecyclerView>(R.id.recyclerviewTerritories)
        val empty = screen.view<android.view.ViewGroup>(R.id.blockNoTerritories)
        // A search with no match hides the list and shows the empty block's first child.
        screen.view<EditText>(R.id.etSearchTerritory).setText("paris")
        app.settle()
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, empty.getChildAt(0).visibility)
        // A prefix matching the remaining territory brings the list back with its single row.
        screen.view<EditText>(R.id.etSearchTerritory).setText("ly")
        app.settle()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.childCount)
    }
}
