package app.flow2

import kotlinx.coroutines.flow.Flow

/** What a probe watches: the flow of the current receipt (null when there is none). */
class ProbeState(@JvmField val receiptFlow: Flow<Any?>)
