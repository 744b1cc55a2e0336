/*
 * Matches notification group keys to constants; key returns the same string as value.
 */
package app.model

/**
 * The group a notification setting belongs to, kept by the server's group key; UNKNOWN is a key
 * the app does not know.
 */
enum class Tag(@JvmField val value: String) {
    BOOKING("booking"),
    UNKNOWN("");

    /** The server's group key (value). */
    val key: String
        get() = value
}
