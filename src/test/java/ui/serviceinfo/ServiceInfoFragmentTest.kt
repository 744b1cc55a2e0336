/*
 * Tests the drawer's Contact screen in a full app harness: it signs in against a fake backend and
 * opens the screen from the drawer. The tests check that the screen's buttons and rows open a
 * contact dialog that dials the phone, help pages inside the app, the refund policy sheet, and the
 * terms and privacy pages in a browser. The harness is stopped after each test.
 */
package ui.serviceinfo

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.navigation.MenuRoute
import app.navigation.ScreenRegistry
import io.ralbetia.padamvx.App
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.labelled
import io.ralbetia.padamvx.map.assistancemap.HelpWebviewActivity
import io.ralbetia.padamvx.openFromDrawer
import io.ralbetia.padamvx.shownDialog
import io.ralbetia.padamvx.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's Contact: the service's ways to reach it, its help pages and its refund policy. */
@RunWith(RobolectricTestRunner::class)
class ServiceInfoFragmentTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun contact(): MainActivity {
        // The schedules URL is added to the fake backend before signing in, so the screen is built
        // from data that includes it.
        app.backend.data.getJSONObject("regional").getJSONObject("contact").put("schedules_documentation_url", "https://example.com/schedules.html")
        app.signIn()
        return app.openFromDrawer(ScreenRegistry.findScreen("Menu_CONTACT") as MenuRoute)
    }

    /** Taps the row of the service information list labelled [label]. */
    private fun tapRow(main: MainActivity, label: String) {
        (main.window.decorView.labelled(label)!!.parent as View).performClick()
        // Settling lets the work the click started finish before the caller looks at the result.
        app.settle()
    }

    @Test
    fun theContactButtonListsThePhoneAndTheMailAndThePhonePickedIsDialled() {
        val main = contact()
        main.window.decorView.labelled("How to reach us on the day of your journey")!!.performClick()
        val dialog = shownDialog() as AlertDialog
        assertEquals("How to reach Sample Transit", shadowOf(dialog).title)
        // The dialog's items are read from its list adapter, in order.
        assertEquals(listOf("Phone (Customer service)", "Email"), dialog.listView.adapter.let { items -> (0 until items.count).mapNotNull { items.getItem(it) } })
        shadowOf(dialog).clickOnItem(0)
        // Picking the phone item starts a dial activity with the number as a tel URI.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+33472000000", dial.dataString)
    }

    @Test
    fun aHelpEntryOpensItsPageUnderItsTitle() {
        val main = contact()
        tapRow(main, "Schedules")
        // The started page shows the row's label as its action bar title.
        val page = app.follow(main) as HelpWebviewActivity
        assertEquals("Schedules", page.supportActionBar!!.title)
    }

    @Test
    fun theRefundPolicyListsTheTerritorysRulesAndItsButtonClosesItAndRecordsTheAcceptance() {
        val main = contact()
        tapRow(main, "Refund policy")
        val sheet = shownDialog()!!
        // The sheet lists the title, then each rule as a refund outcome followed by its time
        // window, then the button.
        assertEquals(listOf("Refund policy", "No refund", "Less than 2 h 00 before the ride", "50% kept", "From 2 h 00 to 24 h 00 before the ride",
            "Full refund", "More than 24 h 00 before the ride", "I understand"), sheet.texts())
        sheet.window!!.decorView.labelled("I understand")!!.performClick()
        assertFalse(sheet.isShowing)
        // The acceptance is stored as a boolean in the app's shared preferences.
        assertTrue(App.appContext.getSharedPreferences("io.ralbetia.padamvx.SharedPreferences", 0).getBoolean("refund_policy_accepted", false))
    }

    @Test
    fun theTermsOfUseAndThePrivacyPolicyOpenTheirPagesInTheBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // A browser activity that handles https VIEW intents is registered, so those intents
        // resolve to an activity.
        shadowOf(App.appContext.packageManager).addActivityIfNotPresent(browser)
        shadowOf(App.appContext.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        val main = contact()
        // Draining every activity started while the screen opened means each tap's intent is the
        // next one read.
        while (shadowOf(main).nextStartedActivity != null) continue // the location permission asked
        for ((label, page) in listOf("Terms of use" to "https://www.example.com/terms", "Privacy policy" to "https://www.example.com/privacy")) {
            main.window.decorView.labelled(label)!!.performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(page, opened.dataString)
        }
    }
}
