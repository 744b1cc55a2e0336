/*
 * Gives each test the app pointed at its own TestBackend and drives it the way a user would.
 * Construction selects the backend's address through ServerSettingsActivity. start, signIn,
 * submitSignIn, open and follow each build a screen and then call settle, so the screen's network
 * answers have been handled before the caller inspects it. settle tells whether the app is still
 * waiting on the network by reading the executor HttpClient keeps in a private static field. stop
 * settles once more before shutting the server, so no answer arrives after the server is gone.
 */
package io.ralbetia.padamvx

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.config.UrlConfig
import app.di3.ServiceLocator
import app.dispatch.TaskLambda
import app.model.UserProfile
import backend.TestBackend
import http.HttpClient
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import io.ralbetia.padamvx.userinfo.signin.SignInActivity
import java.io.Serializable
import java.util.concurrent.ThreadPoolExecutor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app against the backend stand-in server, as the job tests drive it: the server is started and
 * chosen in the app's own server settings; [signIn] runs the app's start and signs in through its
 * form; [open] starts a screen and [settle] lets the answers of its requests arrive.
 */
class AppHarness {
    val backend = TestBackend()
    /**
     * Read by reflection as a static field (get with null) so that settle can see running and
     * queued calls. The cast fails at construction if the field holds another type.
     */
    private val dispatcher = HttpClient::class.java.getDeclaredField("dispatcher").apply { isAccessible = true }.get(null) as ThreadPoolExecutor

    init {
        // A new process: no phone step asked at the start yet.
        ServiceLocator.getLoginRequest().setRequired(false)
        ServiceLocator.getLoginRequest().setDone(false)
        val settings = Robolectric.buildActivity(ServerSettingsActivity::class.java).setup().get()
        // Runs the settings screen's choice of server with the backend's address; AppStartTest
        // checks that serverUrl then equals this address.
        TaskLambda(UrlConfig("Local", backend.address), 5, settings).invoke()
    }

    /** The launcher's start (the splash): the territories' parameters, the product and the passenger data. */
    fun start(): SplashActivity {
        val launcher = App.appContext.packageManager.getLaunchIntentForPackage(App.appContext.packageName)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get().also { settle() }
    }

    /** After the start, signs in through the sign-in screen's form; the app then holds the customer's session. */
    fun signIn(email: String = "ana@example.com", password: String = "secret123"): UserProfile {
        start()
        submitSignIn(open(SignInActivity::class.java), email, password)
        // A sign-in that left no session makes this cast fail, so a refused sign-in stops the test
        // here.
        return ServiceLocator.currentSession as UserProfile
    }

    /** Fills the sign-in form of [signIn], taps its button and lets the answers arrive. */
    fun submitSignIn(signIn: Activity, email: String = "ana@example.com", password: String = "secret123") {
        // The !! make a missing field or button fail at once rather than at a later step.
        signIn.findViewById<EditText>(R.id.tiedSignInEmail)!!.setText(email)
        signIn.findViewById<EditText>(R.id.tiedSignInPassword)!!.setText(password)
        signIn.findViewById<View>(R.id.btnSignIn)!!.performClick()
        settle()
    }

    /** Starts [screen] with the extras the app's navigation passes ("extra-hashmap"), and settles. */
    fun <A : Activity> open(screen: Class<A>, extras: HashMap<String, Serializable>? = null): A {
        val intent = Intent(App.appContext, screen)
        // Nothing is put when extras is null, so the screen then sees no extra-hashmap at all.
        extras?.let { intent.putExtra("extra-hashmap", it) }
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    /**
     * Runs the main looper until the requests sent are answered on the client's threads: no call
     * running on the client's dispatcher and nothing left to run, a few rounds in a row (10 s at most).
     */
    fun settle() {
        val main = shadowOf(Looper.getMainLooper())
        var quiet = 0
        // 400 rounds of at least 25 ms bound the wait near 10 s. If they run out, settle returns
        // without failing and the caller's assertions decide.
        for (round in 0 until 400) {
            main.idle()
            // A round is busy when the executor has an active or queued call, or when any thread
            // named http-dispatcher is still runnable.
            val busy = dispatcher.activeCount > 0 || dispatcher.queue.isNotEmpty() ||
                Thread.getAllStackTraces().keys.any { it.name == "http-dispatcher" && it.state == Thread.State.RUNNABLE }
            // A busy round or pending main-looper work resets the count. Six quiet rounds in a row
            // (about 150 ms) are needed, so an answer that sends a further request is still waited
            // for.
            quiet = if (busy || !main.isIdle) 0 else quiet + 1
            if (quiet == 6) return
            Thread.sleep(25)
        }
    }

    /** Starts the screen [from] started last, with the intent it was given, and settles. */
    fun follow(from: Activity): Activity {
        // Robolectric hands out each started intent once, so a second call sees the next one. With
        // none started, reading the component fails.
        val intent = shadowOf(from).nextStartedActivity
        val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    /** The class of the screen [from] started last, if any. */
    fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /** Lets the answers still on their way arrive in this test, then stops the server. */
    fun stop() {
        settle()
        backend.stop()
    }
}
