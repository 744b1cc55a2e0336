package app.ticker

/** A form item that can show an error and be completed. */
interface Item {
    /** The error the item would show now, or null. */
    fun currentCandidate(): Candidate?

    /** Completes the item; [onDeadline] tells that the time to fill it in is over. */
    suspend fun complete(onDeadline: Boolean): Any?
}
