/*
 * Requests an access token with the client_credentials grant by posting the client id and secret
 * key as a form body to the token endpoint. It suspends the caller until the continuation, which
 * is handed to both callback objects, is resumed.
 */
package app.auth

import app.util.postRequest
import app.reservation.ContentType
import request.RequestBuilder
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Helper để lấy access token sử dụng client_credentials
 */
class TokenFetcher(private val client: AuthState) {
	suspend operator fun invoke(): AccessToken? = suspendCoroutine { continuation ->
		val onSuccess = TokenResultCallback(continuation, 0)
		val onFailure = TokenResultCallback(continuation, 1)

		val tokenClient = client.tokenClient

		val url = StringBuilder(tokenClient.getServerUrl()).append("/api/oauth2/token/").toString()

		val map = HashMap<String, Any?>()
		// The !! makes a missing client id or secret key throw NullPointerException before any
		// request is built or sent.
		map["client_id"] = tokenClient.clientId!!
		map["client_secret"] = tokenClient.secretKey!!
		map["grant_type"] = "client_credentials"

		val connection = RequestBuilder(25)
		connection.url(url)

		if (client.httpClient != null) {
			map.toString()

		}

		postRequest(
			ContentType.X_WWW_FORM_URL_ENCODED,
			connection,
			map,
			TokenFetchCallback(client, url, map, onSuccess, 0),
			TokenFetchCallback(client, url, map, onFailure, 1)
		)
	}
}
