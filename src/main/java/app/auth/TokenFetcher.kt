package app.auth

import app.network.RequestSender
import app.reservation.ContentType
import app.time.ChangeTimeView
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Helper để lấy access token sử dụng client_credentials
 */
class TokenFetcher(private val client: AuthState) {
	/**
	 * Suspends until exactly one of the two callbacks resumes the continuation; success yields the
	 * token, any error yields null rather than throwing.
	 */
	suspend operator fun invoke(): String? = suspendCoroutine { continuation ->
		val onSuccess = { token: String -> continuation.resume(token) }
		val onFailure = { _: String -> continuation.resume(null) }

		val tokenClient = client.tokenClient

		val url = StringBuilder(tokenClient.getServerUrl()).append("/api/oauth2/token/").toString()

		val map = HashMap<String, String>()
		// The non-null assertions throw before any request is sent if the client id or secret key
		// is missing.
		map["client_id"] = tokenClient.clientId!!
		map["client_secret"] = tokenClient.secretKey!!
		map["grant_type"] = "client_credentials"

		val connection = ChangeTimeView(25)
		connection.setUrl(url)

		if (client.httpClient != null) {
			map.toString()

		}

		// Parameters go out form-encoded, as the client_credentials grant expects.
		RequestSender.send(
			ContentType.X_WWW_FORM_URL_ENCODED,
			connection,
			map,
			{ client.onTokenResponse(url, map, it, onSuccess) },
			{ client.onTokenError(url, map, it, onFailure) }
		)
	}
}
