/*
 * Checks the token request callback. It parses a token response and resumes the waiting coroutine
 * with an AccessToken, or with null when the request fails or the body lacks a field or is not
 * JSON. TokenResultCallback wraps the continuation, so each test suspends, fires the callback
 * inline and reads the resumed value.
 */
package app.auth

import calls.HttpCall
import httpclient.HttpBody
import httpclient.HttpResponse
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenCallbacksTest {
    private val url = "https://api.example/api/oauth2/token/"
    private val params = hashMapOf("grant_type" to "client_credentials")

    private fun response(body: String) = HttpResponse(200, "OK", HttpBody(body.toByteArray()))

    @Test
    fun tokenResponseResumesTheWaitingFetchWithTheToken() {
        // Only the success path sets httpClient on the state; the failure tests use a bare
        // AuthState.
        val state = AuthState().apply { httpClient = app.markers.PaymentSession }
        val token = runBlocking {
            suspendCoroutine<Any?> { continuation ->
                TokenFetchCallback(state, url, params, TokenResultCallback(continuation, 0), 0)
                    .invoke(HttpCall(), response("""{"access_token":"abc","expires_in":3600,"token_type":"Bearer"}"""))
            }
        } as AccessToken
        assertEquals("abc", token.token)
        assertFalse(token.expired)
    }

    @Test
    fun failedRequestResumesTheFetchWithNoToken() {
        val token = runBlocking {
            suspendCoroutine<Any?> { continuation ->
                TokenFetchCallback(AuthState(), url, params, TokenResultCallback(continuation, 1), 1)
                    .invoke(HttpCall(), IOException("timeout"))
            }
        }
        assertNull(token)
    }

    @Test
    fun responseMissingAFieldResumesTheFetchWithNoToken() {
        // The first body has no expires_in, and the second cannot be parsed at all.
        for (body in listOf("""{"access_token":"abc","token_type":"Bearer"}""", "not json")) {
            val token = runBlocking {
                withTimeout(5000) {
                    // withTimeout can only cancel a cancellable suspension, so if the callback
                    // never resumed, the test would fail after 5 seconds instead of hanging.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        TokenFetchCallback(AuthState(), url, params, TokenResultCallback(continuation, 0), 0)
                            .invoke(HttpCall(), response(body))
                    }
                }
            }
            assertNull(token)
        }
    }
}
