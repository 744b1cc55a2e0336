package app.polling

/**
 * How a poll runs: the number of calls allowed, the wait before the first call and the wait before
 * each later one, in milliseconds.
 */
data class PollingOptions(
    val maxAttempts: Int,
    val firstDelay: Long,
    val retryDelay: Long,
)
