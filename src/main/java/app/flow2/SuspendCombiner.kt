/*
 * Turns an array of upstream values into one emission whose shape depends on the switch code fixed
 * at construction; each branch casts params unchecked to the type it expects.
 */
package app.flow2

import app.ticker.Candidate
import kotlinx.coroutines.flow.FlowCollector

class SuspendCombiner(private val switch: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(upon: FlowCollector<Any?>, params: Array<*>) {
        when (switch) {
            0, 3, 4 -> {
                // Flatten all lists of pairs into one map
                val merged = (params as Array<List<Pair<Any?, Any?>>>)
                    .toList()
                    .flatten()
                    .toMap()
                // toMap keeps the last pair for a repeated key, e.g. [(a,1)] and [(a,2)] give
                // {a=2}.
                upon.emit(merged)
            }

            2 -> {
                // Emits true once any element is true, and false for an empty array; a non-Boolean
                // element throws.
                upon.emit(params.any { it as Boolean })
            }

            6, 8, 13 -> {
                upon.emit((params as Array<Candidate>).filterNotNull().firstOrNull())
            }

            7 -> upon.emit((params as Array<Pair<*, *>>).toList())

            12 -> upon.emit((params as Array<String>).toList())

            15 -> {
                // First candidate that is present
                val candidate: Candidate? = (params as Array<Candidate?>).firstOrNull { it != null }
                upon.emit(candidate)
            }

            else -> {
                // Flatten all lists into one list
                val merged = (params as Array<List<Any?>>)
                    .toList()
                    .flatten()
                // Codes not listed above, such as 1 or 5, land here.
                upon.emit(merged)
            }
        }
    }
}
