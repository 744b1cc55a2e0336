/*
 * Runnable that holds a failure callback with its error text, code and payload, and calls the
 * callback with those three values when run.
 */
package network.callbacks;

import kotlin.jvm.functions.Function3;

import runtime.TypeChecks;

import org.json.JSONObject;

public final class FailureRunnable implements Runnable {
    public final int code;
    public final String error;
    public final Function3 failure;
    public final JSONObject payload;

    public FailureRunnable(Function3 failure, String error, int code, JSONObject payload) {
        this.failure = failure;
        this.error = error;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Function3 failure = this.failure;
        // Callback and error text are checked before the call; payload is passed as is and may be
        // null.
        TypeChecks.checkNotNull(failure, "$failure");
        String error = this.error;
        TypeChecks.checkNotNull(error, "$error");
        failure.invoke(error, Integer.valueOf(this.code), this.payload);
    }
}
