package backend

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** The backend stand-in started in the test's process, and plain HTTP calls to its API. */
class TestBackend {
    private val server = BackendServer(null)
    /** Where the server listens (http://host:port). */
    val address: String = server.start(0)

    /** The body [method] /api/[path] answers; [form] goes as the request body, [token] as the bearer. */
    fun call(method: String, path: String, form: String = "", token: String? = null): String {
        val connection = URL("$address/api/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (form.isNotEmpty()) {
            connection.doOutput = true
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** A token of the starting data's customer, or of the app itself when [customer] is false. */
    fun token(customer: Boolean = true): String {
        val grant = if (customer) "password&username=ana@example.com&password=secret123" else "client_credentials&client_secret=padam-android-secret"
        return JSONObject(call("POST", "oauth2/token/", "client_id=padam-android&grant_type=$grant")).getString("access_token")
    }

    /** The last code or link token the server sent to [to] (a phone number or an email). */
    fun sent(to: String): String? = server.store.outbox[to]

    fun stop() = server.stop()
}
