/*
 * Checks the favourites screen against the harness backend: each saved favourite is a list row,
 * and tapping a row starts the address search with the row's position and, when the slot is set,
 * its address. openFavorites signs the starting customer in before opening the screen, so the rows
 * come from that customer's favourites. openedWith reads the extras of the next started intent and
 * removes that intent in the process. The last test walks the whole loop: search, pick a
 * suggestion, validate, then reopen and read what the server kept.
 */
package io.ralbetia.padamvx.userinfo.account.editfavorites

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditUserFavoritesActivityTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Signs the starting data's customer in through the app and opens the favourites screen. */
    private fun openFavorites(): EditUserFavoritesActivity {
        app.signIn()
        return app.open(EditUserFavoritesActivity::class.java)
    }

    /**
     * Rows are read by child index, so both slots must be laid out in the list.
     */
    private fun row(screen: EditUserFavoritesActivity, position: Int): View =
        screen.findViewById<RecyclerView>(R.id.recyclerviewFavorites)!!.getChildAt(position)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.visibilityOf(id: Int) = findViewById<View>(id)!!.visibility

    /** The extras the autocomplete screen was opened with. */
    private fun openedWith(screen: EditUserFavoritesActivity): Map<*, *> =
        shadowOf(screen).nextStartedActivity.getSerializableExtra("extra-hashmap") as Map<*, *>

    @Test
    fun eachSavedFavouriteIsARowWhoseTapSearchesFromItsAddress() {
        val screen = openFavorites()
        // Row 0 is the home slot and row 1 the work slot, both set in the starting data.
        assertEquals("Place de la Croix-Rousse, 69004 Lyon", row(screen, 0).text(R.id.tv_edit))
        assertEquals("Place Charles Béraudier, 69003 Lyon", row(screen, 1).text(R.id.tv_edit))
        assertEquals(View.GONE, row(screen, 1).visibilityOf(R.id.tv_favorite_to_add))
        // With every slot set, the view with this numeric id is visible; the next test shows it
        // hidden once a slot is empty.
        assertEquals(View.VISIBLE, screen.findViewById<View>(2131297738)!!.visibility)

        row(screen, 1).performClick()
        // A set slot sends its address to prefill the search along with its position.
        assertEquals(mapOf("extra-input" to "Place Charles Béraudier, 69003 Lyon", "extra-favorite-position" to 1), openedWith(screen))
    }

    @Test
    fun anEmptySlotOffersToAddOneAndItsTapSendsOnlyTheSlot() {
        // Setting only home on the server leaves the second slot empty, which the assertions below
        // rely on.
        app.backend.call("POST", "set-favorite/", "home=5", app.backend.token())
        val screen = openFavorites()
        val office = row(screen, 1)
        assertEquals(View.VISIBLE, office.visibilityOf(R.id.tv_favorite_to_add))
        assertEquals(View.GONE, office.visibilityOf(R.id.bloc_favorite_set))
        assertEquals(View.GONE, screen.findViewById<View>(2131297738)!!.visibility)

        office.performClick()
        // An empty slot sends only its position, with no input to prefill.
        assertEquals(mapOf("extra-favorite-position" to 1), openedWith(screen))
    }

    @Test
    fun aHomeAndAWorkPlaceChosenInTheSearchAreSavedAndListedAgain() {
        val screen = openFavorites()
        // Each pass types a prefix, lets the suggestions load, and picks the suggestion at child
        // index 1.
        for ((position, typed) in listOf(0 to "Bell", 1 to "Gerl")) {
            row(screen, position).performClick()
            val search = app.follow(screen)
            search.findViewById<EditText>(R.id.editTextAutocomplete)!!.setText(typed)
            app.settle()
            search.findViewById<RecyclerView>(R.id.recyclerSuggestions)!!.getChildAt(1).performClick()
            app.settle()
        }
        // Validating saves both picks and closes the screen.
        screen.findViewById<View>(R.id.btnUserEditFavoritesValidate)!!.performClick()
        app.settle()
        assertTrue(screen.isFinishing)

        // A second screen, opened after a new sign-in, reads the favourites back from the server.
        val again = openFavorites()
        assertEquals(listOf("Place Bellecour, 69002 Lyon", "Avenue Tony Garnier, 69007 Lyon"), (0..1).map { row(again, it).text(R.id.tv_edit) })
    }
}
