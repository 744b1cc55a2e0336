package io.ralbetia.padamvx

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.config.UrlConfig
import app.contact.Territory
import app.di3.ServiceLocator
import app.dispatch.TaskLambda
import app.model.UserProfile
import app.territory.TerritoryManager
import backend.TestBackend
import io.ralbetia.padamvx.server_settings.ServerSettingsActivity
import java.io.Serializable
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app against the backend stand-in server, as the job tests drive it: the server is started and
 * chosen in the app's own server settings; [signIn] leaves the app as a sign-in does (the token kept
 * for the server, the customer as the session, the territories of the answer with the first one
 * current); [open] starts a screen and [settle] lets the answers of its requests arrive.
 */
class AppHarness {
    val backend = TestBackend()

    init {
        val settings = Robolectric.buildActivity(ServerSettingsActivity::class.java).setup().get()
        TaskLambda(UrlConfig("Local", backend.address), 5, settings).invoke()
    }

    fun signIn(email: String = "ana@example.com", password: String = "secret123"): UserProfile {
        val answer = JSONObject(backend.call("POST", "signin", "email=$email&password=$password"))
        ServiceLocator.instance.putToken(answer.getString("token"))
        val locals = answer.getJSONObject("territory_parameters").getJSONArray("locals")
        TerritoryManager.territories = ArrayList((0 until locals.length()).map { Territory(locals.getJSONObject(it)) })
        TerritoryManager.currentTerritory = TerritoryManager.territories[0] as Territory
        return UserProfile(answer.getJSONObject("user")).also { ServiceLocator.currentSession = it }
    }

    /** Starts [screen] with the extras the app's navigation passes ("extra-hashmap"), and settles. */
    fun <A : Activity> open(screen: Class<A>, extras: HashMap<String, Serializable>? = null): A {
        val intent = Intent(App.appContext, screen)
        extras?.let { intent.putExtra("extra-hashmap", it) }
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    /** Runs the main looper while the requests sent are answered on the client's threads. */
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    /** The class of the screen [from] started last, if any. */
    fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    /** Lets the answers still on their way arrive in this test, then stops the server. */
    fun stop() {
        settle()
        backend.stop()
    }
}
