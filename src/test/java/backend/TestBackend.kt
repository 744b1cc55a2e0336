/*
 * Runs a BackendServer in the test's process and gives tests plain HTTP access to its API, its
 * stored data and what it sends. call builds each request by hand, token uses call to fetch an
 * OAuth2 token, and serveTheApp points the app's ServiceLocator at this server after draining late
 * main-thread work. unreachable and reachable stop and restart the server on the same port, and
 * awaitMain pumps the main looper while server threads answer.
 */
package backend

import android.content.Context
import android.os.Looper
import app.config.UrlConfig
import app.di3.ServiceLocator
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The backend stand-in started in the test's process, and plain HTTP calls to its API. */
class TestBackend {
    /**
     * Started on the next line; stop, unreachable and reachable all act on this one instance.
     */
    private val server = BackendServer(null)
    /** Where the server listens (http://host:port). */
    val address: String = server.start(0)

    /** The body [method] /api/[path] answers; [form] goes as the request body, [token] as the bearer. */
    fun call(method: String, path: String, form: String = "", token: String? = null): String {
        // The path is appended after /api/, so callers pass it without a leading slash.
        val connection = URL("$address/api/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        // The body is written only when form is non-empty; the answer is read from inputStream,
        // which throws an IOException for an error status.
        if (form.isNotEmpty()) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** A token of the starting data's customer, or of the app itself when [customer] is false. */
    fun token(customer: Boolean = true): String {
        // The customer form is a password grant for the starting data's user; the other is a
        // client credentials grant for the app.
        val grant = if (customer) "password&username=ana@example.com&password=secret123" else "client_credentials&client_secret=padam-android-secret"
        // Reads access_token from the JSON answer.
        return JSONObject(call("POST", "oauth2/token/", "client_id=padam-android&grant_type=$grant")).getString("access_token")
    }

    /**
     * Makes this server the app's active one, as the server settings do (ServiceLocator.server), with
     * the request client, the API and the session storage the services are built on; no one is
     * signed in.
     */
    fun serveTheApp(context: Context) {
        // Answers an earlier test left on their way arrive first, so they can't sign anyone in here.
        repeat(20) {
            // Twenty rounds of 25 ms sleeps and idling give about half a second for earlier
            // answers to arrive and be handled.
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Clearing currentSession after switching servers leaves no one signed in.
        ServiceLocator.server = UrlConfig("Test", address)
        ServiceLocator.currentSession = null
    }
    /** The server's data (its territory, its territories...), as it holds it before the app reads it. */
    val data: JSONObject get() = server.store.data

    /** The answer of the captcha [id] the server made, while it is unused. */
    fun captchaAnswer(id: String): String? = server.store.captchas[id]

    /** The last code or link the server sent to [to] (a phone number or an email). */
    fun sent(to: String): String? = server.store.outbox[to]

    fun stop() = server.stop()

    /** Stops answering, as a server out of reach, until [reachable] starts it again at the same address. */
    fun unreachable() = server.stop()

    fun reachable() {
        // Restarts on the port parsed from address, so URLs built before the outage keep working.
        server.start(URL(address).port)
    }

    companion object {
        /** Runs the main thread's posted work until [done] holds (the server answers on other threads). */
        fun awaitMain(done: () -> Boolean) {
            // Gives up after 10 seconds without failing; the caller's own assertions decide
            // whether done was reached.
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                // Sleeping lets server threads post their answers before each idle runs them.
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
