/*
 * clientId and secretKey may be null; serverUrl is readable only through getServerUrl.
 */
package app.auth

/** The OAuth client the app asks its server for a client_credentials token as. */
class TokenClient(private val serverUrl: String, @JvmField val clientId: String?, @JvmField val secretKey: String?) {
    fun getServerUrl() = serverUrl
}
