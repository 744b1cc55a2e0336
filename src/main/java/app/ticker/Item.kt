package app.ticker

import kotlinx.coroutines.flow.Flow

/** A form item that can show an error and be completed. */
interface Item {
    /** The error the item would show now, or null. */
    fun currentCandidate(): Candidate?

    /** Completes the item; [onDeadline] tells that the time to fill it in is over. */
    suspend fun complete(onDeadline: Boolean): Any?

    /** The flow of the item's list of values, or null when it has none. */
    val listFlow: Flow<List<Any?>>?
        get() = null
}
