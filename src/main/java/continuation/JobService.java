/*
 * Kotlin suspend functions as Java sees them: each returns its result, or the suspension marker,
 * as Object.
 */
package continuation;

import data.Record;

import kotlin.coroutines.Continuation;

/**
 * Suspending job calls; each takes its continuation last.
 */
public interface JobService {
    Object runJob(Object first, Object second, Continuation continuation);

    Object lookup(Record record, Continuation continuation);
}
