/*
 * Drives the signed-in app through the notifications centre: open it from the drawer, pick a tab,
 * tap the first row and open the detail screen that the tap started. The first test checks that
 * the detail marks the notification read on the backend and that the drawer icon switches from
 * unread to read. The second test checks a service announcement and that its link starts a view of
 * that link.
 */
package app.notifications

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.ScreenRegistry
import io.ralbetia.padamvx.AppHarness
import io.ralbetia.padamvx.MainActivity
import io.ralbetia.padamvx.R
import io.ralbetia.padamvx.delivered
import io.ralbetia.padamvx.notifications_center.NotificationDetailActivity
import io.ralbetia.padamvx.openFromDrawer
import io.ralbetia.padamvx.texts
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * Each test gets a freshly signed-in harness, which is stopped after the test.
     */
    private val app = AppHarness().also { it.signIn() }

    @After
    fun stop() = app.stop()

    /** Taps [row] and opens the detail screen it starts, its extras delivered through a parcel as the system does. */
    private fun openDetail(main: Activity, row: View): NotificationDetailActivity {
        row.performClick()
        // The started intent is read from the main activity's shadow, so the row's click must be
        // the last start not yet consumed.
        return Robolectric.buildActivity(NotificationDetailActivity::class.java, shadowOf(main).nextStartedActivity.delivered()).setup().get().also { app.settle() }
    }

    /** The notifications centre's page at [position] (booking notifications, service information). */
    private fun page(main: MainActivity, position: Int): View {
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<NotificationsTabsFragment>().single()
        // The tab strip's child at position is clicked and the pager's child at the same position
        // is returned, so both must list their pages in the same order.
        tabs.R0().findViewById<ViewGroup>(R.id.notifications_tabs)!!.getChildAt(position).performClick()
        app.settle()
        return tabs.R0().findViewById<ViewGroup>(R.id.notifications_pager)!!.getChildAt(position)
    }

    @Test
    fun aBookingNotificationOpensInTheDetailWhichMarksItReadForTheDrawer() {
        val main = app.openFromDrawer(ScreenRegistry.notificationsCenter)
        // Before anything is opened, the drawer entry shows the unread icon.
        assertEquals(R.drawable.ic_menu_notifications_unread, ScreenRegistry.notificationsCenter.iconRes)
        val row = page(main, 0).findViewById<RecyclerView>(R.id.rv_notifications_past)!!.getChildAt(0)
        assertEquals(listOf("Welcome", "Your account is ready."), row.texts().take(2))

        val detail = openDetail(main, row)
        assertTrue(detail.window.decorView.texts().containsAll(listOf("Welcome", "Your account is ready.")))
        assertTrue(detail.window.decorView.texts().any { it.matches(Regex(".*\\d{4} \\| .+")) }) // its date and time
        // Asks the backend directly, with the harness token, whether the first notification is now
        // marked read.
        val memo = JSONObject(app.backend.call("GET", "customers/1/notifications-center", "", app.backend.token())).getJSONArray("results").getJSONObject(0)
        assertTrue(memo.getBoolean("read"))
        // Reopening the centre from the drawer switches its icon to the read one.
        app.openFromDrawer(ScreenRegistry.notificationsCenter)
        assertEquals(R.drawable.ic_menu_notifications, ScreenRegistry.notificationsCenter.iconRes)
    }

    @Test
    fun theServiceInformationTabListsTheAnnouncementsWhoseDetailOpensTheirLink() {
        val main = app.openFromDrawer(ScreenRegistry.notificationsCenter)
        val row = page(main, 1).findViewById<RecyclerView>(R.id.rv_notifications_today)!!.getChildAt(0)
        assertEquals(listOf("New stops", "Gerland is now served."), row.texts().take(2))

        val detail = openDetail(main, row)
        assertTrue(detail.window.decorView.texts().containsAll(listOf("New stops in Gerland", "Rides can now start and end at Gerland.", "Learn more")))
        // Clicking the link view starts an activity whose data is the announcement's link.
        detail.findViewById<View>(R.id.tvLink)!!.performClick()
        assertEquals("https://www.example.com/gerland", shadowOf(detail).nextStartedActivity.dataString)
    }
}
