/*
 * Three suspending calls in their Java form, taking two, four and five arguments (the last also an
 * int of flags); each returns its result or the suspension marker as Object.
 */
package coroutine.state;

import kotlin.coroutines.Continuation;

/**
 * Suspending fetch, query and request calls; each takes its continuation last.
 */
public interface SuspendFunction {
    Object performFetch(Object first, Object second, Continuation continuation);

    Object performQuery(Object first, Object second, Object third, Object fourth, Continuation continuation);

    Object performRequest(Object first, Object second, Object third, Object fourth, Object fifth, int flags, Continuation continuation);
}
