/*
 * A Java view of suspend functions: each returns its result, or the coroutine suspension marker,
 * and resumes through the continuation it is given.
 */
package sources;

import kotlin.coroutines.Continuation;

/** Suspending result fetches; each takes its continuation. */
public interface ResultSource {
    Object fetchResult(Continuation continuation);

    Object fetchResultCached(Continuation continuation, boolean refresh);
}
