/*
 * Wraps a zero-argument callback in a Kotlin Function0 whose branch picks what invoke returns.
 * Depending on the branch, it runs the callback and returns Unit, runs it and returns
 * Boolean.TRUE, or returns the callback's own value. For any branch outside 0 to 22 it returns the
 * callback's value as a List, and an unverified TLS peer becomes an empty list. Only branches 0
 * and 18 tolerate a null callback.
 */
package app.api.parse;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument lambda that invokes the wrapped callback; the branch decides what is returned.
 */
public final class CallbackLambda extends Lambda implements Function0 {

    /**
     * Called once per invoke; for every branch but 0 and 18 a null value makes invoke throw
     * NullPointerException.
     */
    public final Function0 callback;
    /**
     * Fixed at construction; any value not listed in invoke falls to the default List case.
     */
    public final int branch;

    public CallbackLambda(Function0 callback, int branch) {
        super(0);
        this.branch = branch;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                // The callback's result passes through unchanged, null included.
                return callback.invoke();
            case 4:
                callback.invoke();
                // The callback's value is discarded; the caller always gets Boolean.TRUE.
                return Boolean.TRUE;
            case 5:
                callback.invoke();
                return Boolean.TRUE;
            case 6:
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                return callback.invoke();
            case 8:
                callback.invoke();
                return Unit.INSTANCE;
            case 9:
                callback.invoke();
                return Unit.INSTANCE;
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            case 11:
                callback.invoke();
                return Unit.INSTANCE;
            case 12:
                callback.invoke();
                return Unit.INSTANCE;
            case 13:
                return callback.invoke();
            case 14:
                callback.invoke();
                return Unit.INSTANCE;
            case 15:
                callback.invoke();
                return Unit.INSTANCE;
            case 16:
                callback.invoke();
                return Unit.INSTANCE;
            case 17:
                callback.invoke();
                return Unit.INSTANCE;
            case 18:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                callback.invoke();
                return Unit.INSTANCE;
            case 20:
                callback.invoke();
                return Unit.INSTANCE;
            case 21:
                callback.invoke();
                return Boolean.TRUE;
            case 22:
                callback.invoke();
                return Boolean.TRUE;
            // Reached for every branch value not listed, negatives included.
            default:
                try {
                    // The cast accepts null and any List. A non-List result throws
                    // ClassCastException inside the try; since that is not
                    // SSLPeerUnverifiedException, it is rethrown.
                    Iterable it = (List) callback.invoke();
                    return it;
                }
                catch (Exception e) {
                    // an unverified peer yields an empty list
                    if (e instanceof SSLPeerUnverifiedException) {
                        // Only SSLPeerUnverifiedException is turned into an empty list; any other
                        // exception is rethrown to the caller.
                        return CollectionsKt.emptyList();
                    }
                    // The same exception object is rethrown, keeping its type and stack trace.
                    throw e;
                }
        }
    }

}
