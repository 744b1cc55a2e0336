package io.ralbetia.padamvx.userinfo.account.editfavorites

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di3.ServiceLocator
import app.model.UserProfile
import backend.TestBackend
import io.ralbetia.padamvx.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditUserFavoritesActivityTest {
    private val backend = TestBackend()

    @After
    fun tearDown() {
        ServiceLocator.currentSession = null
        backend.stop()
    }

    /** Signs the starting data's customer in and opens the favourites screen on their profile. */
    private fun openFavorites(): EditUserFavoritesActivity {
        val session = JSONObject(backend.call("POST", "signin/", "email=ana@example.com&password=secret123"))
        ServiceLocator.currentSession = UserProfile(session.getJSONObject("user"))
        return Robolectric.buildActivity(EditUserFavoritesActivity::class.java).setup().get()
    }

    private fun row(screen: EditUserFavoritesActivity, position: Int): View =
        screen.findViewById<RecyclerView>(2131297374)!!.getChildAt(position)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun View.visibilityOf(id: Int) = findViewById<View>(id)!!.visibility

    /** The extras the autocomplete screen was opened with. */
    private fun openedWith(screen: EditUserFavoritesActivity): Map<*, *> =
        shadowOf(screen).nextStartedActivity.getSerializableExtra("extra-hashmap") as Map<*, *>

    @Test
    fun eachSavedFavouriteIsARowWhoseTapSearchesFromItsAddress() {
        val screen = openFavorites()
        assertEquals("Place de la Croix-Rousse, 69004 Lyon", row(screen, 0).text(R.id.tv_edit))
        assertEquals("Place Charles Béraudier, 69003 Lyon", row(screen, 1).text(R.id.tv_edit))
        assertEquals(View.GONE, row(screen, 1).visibilityOf(R.id.tv_favorite_to_add))
        assertEquals(View.VISIBLE, screen.findViewById<View>(2131297738)!!.visibility)

        row(screen, 1).performClick()
        assertEquals(mapOf("extra-input" to "Place Charles Béraudier, 69003 Lyon", "extra-favorite-position" to 1), openedWith(screen))
    }

    @Test
    fun anEmptySlotOffersToAddOneAndItsTapSendsOnlyTheSlot() {
        backend.call("POST", "set-favorite/", "home=5", backend.token())
        val screen = openFavorites()
        val office = row(screen, 1)
        assertEquals(View.VISIBLE, office.visibilityOf(R.id.tv_favorite_to_add))
        assertEquals(View.GONE, office.visibilityOf(R.id.bloc_favorite_set))
        assertEquals(View.GONE, screen.findViewById<View>(2131297738)!!.visibility)

        office.performClick()
        assertEquals(mapOf("extra-favorite-position" to 1), openedWith(screen))
    }
}
