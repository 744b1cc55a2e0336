/*
 * Walks the app on a 360 by 740 dp phone from the launcher through sign-in, the search,
 * passengers, rides and the wallet, touching controls the way a finger does. check walks a
 * screen's view tree and asserts that each control has a size, lies within the window and, if it
 * is a Button, has text. place gives the position that check tests and touch aims at. touch
 * dispatches a down and an up at a view's middle through the decor view and asserts that the view
 * received them. next builds the screen a touch started, settles it and checks it.
 */
package io.ralbetia.padamvx

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.rideinfo.rides.RideDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app on a phone of 360 by 740 dp, from the launcher by touch: each control a screen shows has
 * a size, a word if it is a button, and lies on the screen (or in a list or page that scrolls), and
 * a touch at its middle reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Where [view] lies in its window, its parents' scrolling taken off. */
    private fun place(view: View): IntArray {
        val at = IntArray(2)
        var node: View? = view
        while (node != null) {
            // A view's own scroll moves its content, not the view itself, so only the ancestors'
            // scroll is taken off. For example, a view 400 px down inside a ScrollView at 100 that
            // is scrolled by 250 lies at 400 + 100 - 250 = 250.
            at[0] += node.left - (if (node === view) 0 else node.scrollX)
            at[1] += node.top - (if (node === view) 0 else node.scrollY)
            // The decor view's parent is not a View, so the climb ends there.
            node = node.parent as? View
        }
        return at
    }

    /**
     * Every control shown on [screen] (or in its window [root]) has a size, a word if it is a button
     * and lies on it; those in a scrolling list or page may lie below.
     */
    private fun check(screen: Activity, root: View = screen.window.decorView) {
        fun walk(view: View, scrolls: Boolean) {
            if (view.visibility != View.VISIBLE) return
            // Clickable views, views with a click listener, and fields are the controls checked;
            // other views only lead to their children.
            if (view.isClickable || view.hasOnClickListeners() || view is EditText) {
                val (x, y) = place(view).let { it[0] to it[1] }
                // The id's entry name is added only for a positive id.
                val name = "${screen.javaClass.simpleName}: ${view.javaClass.simpleName} ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""}"
                assertTrue("$name is 0 px", view.width > 0 && view.height > 0)
                // Inside a scroller a control may lie below the window's bottom, but never past
                // its left, right or top edge.
                assertTrue("$name is off the screen", x >= 0 && x + view.width <= root.width && y >= 0 && (scrolls || y + view.height <= root.height))
                assertTrue("$name has no word", view !is Button || view.text.isNotEmpty())
            }
            if (view is ViewGroup) {
                // Once inside a ScrollView, NestedScrollView or RecyclerView, every descendant
                // counts as scrollable.
                val inner = scrolls || view is ScrollView || view is NestedScrollView || view is RecyclerView
                (0 until view.childCount).forEach { walk(view.getChildAt(it), inner) }
            }
        }
        walk(root, false)
    }

    /** Touches [view] at its middle, as a finger does, checks that the touch reached it, and lets what it starts run. */
    private fun touch(screen: Activity, view: View) {
        assertTrue("$view is not shown", view.isShown)
        val (x, y) = place(view).let { it[0] + view.width / 2f to it[1] + view.height / 2f }
        var reached = false
        // Returning false leaves the touch to the view's own handling, so the click still happens
        // and the listener only records that the touch arrived.
        view.setOnTouchListener { _, _ -> reached = true; false }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The events go through the decor view, so if a view on top takes the touch, reached
            // stays false.
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // The listener is removed so a later touch of another view is not counted here.
        view.setOnTouchListener(null)
        assertTrue("a touch does not reach $view", reached)
        app.settle()
    }

    /** The toolbar's button: the drawer's, or the search's back arrow. */
    private fun toolbarButton(main: Activity): View {
        val bar = main.find<ViewGroup>(R.id.contentToolbar)
        // Returns the toolbar's first ImageButton child; with none, first throws.
        return (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton }
    }

    private fun touch(screen: Activity, label: String) = touch(screen, screen.window.decorView.labelled(label)!!)

    private fun touch(screen: Activity, id: Int) = touch(screen, screen.find<View>(id))

    /** The screen [from] started on the touch, checked. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // Every screen reached this way is checked once its requests have settled.
        return Robolectric.buildActivity(type, intent).setup().visible().get().also { app.settle(); check(it) }
    }

    @Test
    fun fromTheLauncherEachScreenTouchedShowsItsControlsWhereATouchReachesThem() {
        var intent = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)
        var home: Activity? = null
        // Follows started screens while their intents name a component; an intent without one, or
        // no intent, ends the chain at the current screen.
        while (intent?.component != null) {
            home = Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().visible().get()
            app.settle()
            intent = shadowOf(home).nextStartedActivity
        }
        check(home!!)
        touch(home, R.id.signin_link)
        val signIn = next(home)
        signIn.type(R.id.tiedSignInEmail, "ana@example.com")
        signIn.type(R.id.tiedSignInPassword, "secret123")
        touch(signIn, R.id.btnSignIn)
        val main = next(signIn) as MainActivity
        while (shadowOf(main).nextStartedActivity != null) continue // the location permission asked
        // Not now clears the prompt shown over the home, as in the sign-in test.
        touch(main, "Not now")
        check(main)

        // The search's places picked among the suggestions, then its personal items and their button.
        for (place in listOf("Part", "Bell")) {
            touch(main, R.id.tvSearchOrigin)
            val search = next(main)
            search.type(R.id.editTextAutocomplete, place)
            val suggestions = search.find<RecyclerView>(R.id.recyclerSuggestions)
            // Waits up to ten more settles for at least two suggestions, because the second one is
            // touched.
            repeat(10) { if (suggestions.childCount < 2) app.settle() }
            touch(search, suggestions.getChildAt(1))
        }
        touch(main, R.id.tvSearchRequirements)
        val items = next(main)
        assertEquals("Validate", items.find<TextView>(R.id.btnRequirementsSubmit).text.toString())

        // The passengers, a passenger's form and the sheet of one of its needs.
        touch(main, R.id.tvSearchPaxCounter)
        val passengers = next(main)
        // This is the select button in the second row of the passengers list.
        touch(passengers, passengers.find<RecyclerView>(R.id.recyclerviewPassengers).getChildAt(1).find<View>(R.id.selectButton))
        val form = next(passengers)
        assertEquals(View.VISIBLE, form.find<View>(R.id.btnDeletePassenger).visibility)
        touch(form, "Mobility")
        // The sheet is a dialog, so its own window is checked, under the form screen's name.
        check(form, shownDialog()!!.window!!.decorView)

        // Back on the home, the drawer, its rides and the past tab.
        touch(main, toolbarButton(main))
        touch(main, "Not now")
        touch(main, toolbarButton(main))
        check(main)
        touch(main, "My rides")
        check(main)
        touch(main, "Past")
        check(main)
        touch(main, "May 2, 2024 at 6:30 AM") // a past ride, with its map
        val ride = next(main)
        assertEquals(RideDetailsActivity::class.java, ride.javaClass)
        // The past ride's map frame must have been laid out with a height.
        assertTrue(ride.find<View>(R.id.map_frame_activity).height > 0)

        // The wallet's cards, each with its default toggle.
        touch(main, toolbarButton(main))
        touch(main, "Wallet")
        touch(main, "My cards")
        val cards = next(main)
        val toggle = cards.find<View>(R.id.check_default_payment_method)
        // The toggle must be shown and have a size; whether it is switched on is not checked.
        assertTrue(toggle.isShown && toggle.width > 0 && toggle.height > 0)
    }
}
