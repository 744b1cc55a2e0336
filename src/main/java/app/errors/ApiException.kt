package app.errors

/**
 * An error answered by the API: the HTTP status code, the error's code, the server's error body and
 * request id when known, and a message.
 */
class ApiException(
    @JvmField val statusCode: Int,
    @JvmField val code: Int,
    @JvmField val error: Any?,
    @JvmField val requestId: String?,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
