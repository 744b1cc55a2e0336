/*
 * Four body encodings over two media types: JSON and NESTED_JSON share one, the two form encodings
 * the other.
 */
package app.reservation

/** How a request body is written, with the media type it is sent under. */
enum class ContentType(val mediaType: String) {
    JSON("application/json; charset=utf-8"),
    NESTED_JSON("application/json; charset=utf-8"),
    FORM_DATA("application/x-www-form-urlencoded"),
    X_WWW_FORM_URL_ENCODED("application/x-www-form-urlencoded")
}
