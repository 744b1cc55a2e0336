package io.ralbetia.padamvx.userinfo.account.territory

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.territory.TerritoryManager
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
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

    private fun <V : View> TerritorySelectionActivity.view(id: Int) = findViewById<V>(id)!!

    @Test
    fun theUserPicksATerritoryValidatesItAndGoesHomeOnceItsSettingsAreLoaded() {
        // The service has two territories: the start chooses none.
        val paris = JSONObject().put("territory_key", "paris").put("geography", JSONObject().put("area_name", "Paris"))
        app.backend.data.put("territories", JSONArray().put(app.backend.data.getJSONObject("territory")).put(paris))
        val screen = open()
        assertTrue(TerritoryManager.currentTerritory.isKeyEmpty)
        val validate = screen.view<View>(R.id.btnValidateTerritory)
        assertFalse(validate.isEnabled)
        val list = screen.view<RecyclerView>(R.id.recyclerviewTerritories)
        val row = list.getChildAt(0)
        assertEquals("Lyon", row.findViewById<TextView>(R.id.tvTerritoryName)!!.text.toString())
        row.performClick()
        assertTrue(validate.isEnabled)
        assertTrue(texts(screen.view(R.id.blockCurrentTerritory)).contains("Lyon"))
        validate.performClick()
        assertEquals("lyon", TerritoryManager.currentTerritory.territoryKey)
        var tries = 0
        while (screen.loadingDialog!!.isShowing && tries++ < 10) app.settle() // the territory's settings load
        assertFalse(screen.loadingDialog!!.isShowing)
        assertEquals(MainActivity::class.java.name, app.started(screen))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSearchMatchingNoTerritoryShowsTheEmptyStateInsteadOfTheList() {
        val screen = open()
        val list = screen.view<RecyclerView>(R.id.recyclerviewTerritories)
        val empty = screen.view<android.view.ViewGroup>(R.id.blockNoTerritories)
        screen.view<EditText>(R.id.etSearchTerritory).setText("paris")
        app.settle()
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, empty.getChildAt(0).visibility)
        screen.view<EditText>(R.id.etSearchTerritory).setText("ly")
        app.settle()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(1, list.childCount)
    }
}
