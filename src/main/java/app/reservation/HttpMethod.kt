/*
 * Five request verbs; ordinals follow declaration order, GET at 0.
 */
package app.reservation

/** The HTTP methods the app's requests go out with. */
enum class HttpMethod {
    GET, POST, PUT, PATCH, DELETE
}
