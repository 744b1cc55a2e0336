// Stand-in for kotlinx.coroutines' resumeCancellableWith under the name the code calls: resumes a
// continuation with a result, through its dispatcher when it is an intercepted one.
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Dispatch {
    private Dispatch() {
    }

    /** The code gives no onCancellation; a continuation whose job was cancelled resumes with that failure. */
    public static void resumeCancellableWith(Continuation continuation, Object result, Function1 onCancellation) {
        // Any onCancellation passed is dropped, unlike kotlinx.coroutines, which calls it.
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
