/*
 * Three suspending route calls in their Java form: the caller passes a Continuation and gets back
 * either the result or the suspension marker.
 */
package continuation;

import kotlin.coroutines.Continuation;

/**
 * Suspending route calls; each takes its continuation last.
 */
public interface RouteRepository {
    Object lookupRoute(Object first, String key, Continuation continuation);

    Object call(Object first, Object second, Continuation continuation);

    Object callWithFlag(Object first, Object second, boolean flag, Continuation continuation);
}
