package app.constants2

/** Fixed waits used across the app. */
object DelayDefaults {
    /** The base wait, in milliseconds, that a toggled retry pairs with its own wait. */
    const val baseDelay: Long = 300L
}
