/*
 * Checks the app's start end to end against a TestBackend whose data the tests change while they
 * run. The cases are signing in from the home's link or as the first screen, a server popup shown
 * once, and a failed read of the territories retried. They also cover a start over after an
 * unreachable server, with and without the phone step, and a kept session the server no longer
 * accepts. launch plays a launcher start and asserts that it reaches MainActivity, while follow
 * and startOver pick out started screens. The harness settles every step and stops the server
 * after each test.
 */
package io.ralbetia.padamvx

import app.di3.ServiceLocator
import android.view.View
import android.widget.EditText
import app.home.HomeFragment
import app.navigation.ScreenRegistry
import app.territory.TerritoryManager
import app.model.UserProfile
import io.ralbetia.padamvx.phoneverification.ValidatePhoneActivity
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Built anew for each test, because JUnit makes a new instance per test, so every test has its
     * own server, data and server choice.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun launch(): MainActivity {
        val launcher = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        app.settle()
        // The intent the splash started is taken from Robolectric and replayed to build
        // MainActivity as the system would.
        val main = org.robolectric.Shadows.shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, main).setup().get().also { app.settle() }
    }

    /** The screen of class [type] among those [from] started. */
    private fun follow(from: MainActivity, type: Class<*>) =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }

    @Test
    fun fromTheLauncherASignInThroughTheFormReachesTheHomeOfTheCustomersTerritory() {
        // The harness's construction has already made the app use this server.
        assertEquals(app.backend.address, ServiceLocator.instance.serverUrl)
        // Signed out, the home opens (the territory's settings allow it) with its sign-in link.
        val signedOut = launch()
        signedOut.findViewById<View>(R.id.signin_link)!!.performClick()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, follow(signedOut, SignInActivity::class.java)).setup().get()
        app.submitSignIn(signIn)
        val home = app.follow(signIn) as MainActivity
        assertEquals("lyon", TerritoryManager.currentTerritory.territoryKey)
        assertTrue(home.supportFragmentManager.fragments.any { it is HomeFragment })
        // The last ride's rating asks first (with the stars the territory's settings enable), then the search panel shows.
        assertTrue(home.window.decorView.texts().contains("How was your last ride?"))
        home.window.decorView.labelled("Not now")!!.performClick()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvSearchOrigin)!!.visibility)
        assertTrue(home.menuNodes.contains(ScreenRegistry.wallet))
    }

    @Test
    fun signingInOnTheFirstScreenOpensTheMainScreenForTheCustomer() {
        val signIn = app.open(SignInActivity::class.java)
        app.submitSignIn(signIn)
        assertEquals("ana@example.com", (ServiceLocator.currentSession as UserProfile).email)
        assertEquals(MainActivity::class.java.name, app.started(signIn))
    }

    @Test
    fun thePopupTheServerHasForTheCustomerShowsOnceOnTheHomeOfTheNextStart() {
        app.signIn()
        // The first customer's record is changed in the server's data after sign-in, so only the
        // next start can see it.
        app.backend.data.getJSONArray("customers").getJSONObject(0).put("popup", JSONObject().put("id", 4)
            .put("title", "New stops").put("message", "Gerland is now served.").put("cancel_button_title", "Got it"))
        launch()
        // take(3) limits the check to the title, message and button the popup was given.
        assertEquals(listOf("New stops", "Gerland is now served.", "Got it"), shownDialog()!!.texts().take(3))
        shownDialog()!!.dismiss()
        launch()
        // The popup is still in the server's data, yet the second start shows no dialog.
        assertNull(shownDialog())
    }

    @Test
    fun aStartWhoseTerritoriesCannotBeReadOffersToTryAgainAndThenGoesOn() {
        // With this removed, the start's read of the territories fails. The saved value is put
        // back before Try again is pressed.
        val territory = app.backend.data.remove("territory")
        val launcher = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        app.settle()
        assertFalse(splash.parametersLoaded)
        app.backend.data.put("territory", territory)
        shownDialog()!!.press("Try again")
        app.settle()
        assertEquals("lyon", TerritoryManager.currentTerritory.territoryKey)
        // last() drains every intent the splash started, so the check is on its final one.
        assertEquals(MainActivity::class.java.name, generateSequence { shadowOf(splash).nextStartedActivity }.last().component!!.className)
    }

    @Test
    fun aSignedInUserStartsOnTheHomeMap() {
        app.signIn()
        val main = launch()
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
    }

    @Test
    fun backFromADrawerScreenGoesToTheHome() {
        app.signIn()
        val main = app.openFromDrawer(ScreenRegistry.rides)
        main.onBackPressed()
        app.settle()
        assertEquals(listOf(ScreenRegistry.homeMap.name), main.supportFragmentManager.fragments.map { it.tag })
    }

    /** A start while the server is out of reach, its dialog's "Start over", then the restarted start with the server back. */
    private fun startOver(): ActivityController<SplashActivity> {
        // The server is unreachable for the first splash and reachable only after Start over, so
        // only the restarted splash reaches it.
        app.backend.unreachable()
        val launcher = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)!!
        val failed = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        app.settle()
        shownDialog()!!.press("Start over")
        app.backend.reachable()
        // The controller is returned rather than the activity, so a test can pause, stop and
        // restart the splash.
        return Robolectric.buildActivity(SplashActivity::class.java, shadowOf(failed).nextStartedActivity).setup().also { app.settle() }
    }

    @Test
    fun aStartOverAfterAFailedStartValidatesThePhoneWithTheCodeSentThenGoesToTheHome() {
        // put returns the same JSONObject the server holds, so ana later shows whether the server
        // recorded the validation.
        val ana = app.backend.data.getJSONArray("customers").getJSONObject(0).put("is_phone_validated", false)
        app.signIn()
        val splash = startOver()
        val validation = app.follow(splash.get()) as ValidatePhoneActivity
        splash.pause().stop()
        val code = app.backend.sent("+33612345678")!!
        val field = validation.findViewById<EditText>(R.id.etValidationCode)!!
        // A code that cannot match: one more than the sent code, kept to four digits, so 0420
        // becomes 0421 and 9999 wraps to 0000.
        field.setText("%04d".format((code.toInt() + 1) % 10000))
        app.settle()
        assertEquals(listOf("Wrong validation code.", "OK"), shownDialog()!!.texts())
        shownDialog()!!.press("OK")
        // Setting the right text is enough for the check to run; no button is pressed.
        field.setText(code)
        app.settle()
        assertTrue(validation.isFinishing)
        // The splash, stopped while the validation screen ran, is brought back and goes on to the
        // home.
        splash.restart().resume()
        app.settle()
        assertEquals(MainActivity::class.java.name, generateSequence { shadowOf(splash.get()).nextStartedActivity }.last().component!!.className)
        assertTrue(ana.getBoolean("is_phone_validated"))
    }

    @Test
    fun aStartOverGoesToTheHomeWhenNoOneIsSignedInAndOnceThePhoneStepIsPutOff() {
        assertEquals(MainActivity::class.java.name, app.started(startOver().get()))
        app.signIn()
        val validation = app.follow(startOver().get()) as ValidatePhoneActivity
        validation.findViewById<View>(R.id.tvValidatePhoneLink)!!.performClick() // "Not now"
        // Not now starts a new splash, which is built from that intent.
        val restarted = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(validation).nextStartedActivity).setup().get()
        app.settle()
        assertEquals(MainActivity::class.java.name, app.started(restarted))
    }

    @Test
    fun aLaterCustomerIsNotAskedThePhoneStepThatASignedOutStartOverLeft() {
        assertEquals(MainActivity::class.java.name, app.started(startOver().get()))
        app.signIn()
        // launch holds the check: this start must open MainActivity and not the phone step.
        launch()
    }

    @Test
    fun aKeptSessionTheServerRefusesIsEndedOnceAndTheStartGoesOnToTheSignedOutHome() {
        app.signIn()
        // The account is deleted on the server with the kept session's token, so the next start's
        // session is refused.
        app.backend.call("POST", "delete-customer-account/", token = app.backend.token())
        val launcher = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)!!
        val refused = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        app.settle()
        assertEquals(listOf("Sign in to do this.", "Not now", "Try again"), shownDialog()!!.texts())
        assertNull(ServiceLocator.currentSession)
        // The token stored for the current server is gone as well.
        assertNull(ServiceLocator.tokenDictionary[ServiceLocator.instance.serverUrl])
        shownDialog()!!.press("Not now")
        val restarted = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(refused).nextStartedActivity).setup().get()
        app.settle()
        val home = app.follow(restarted) as MainActivity
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.signin_link)!!.visibility)
    }
}
