/*
 * Receives an error message and numeric code from a failed payment request and counts that request
 * as finished on the shared PaymentState. It records the error and lets PaymentState.deliverResult
 * decide whether to report. Both branches do the same work.
 */
package app.api.parse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a request error and its code and passes the state on once both requests have reported back.
 */
public final class ErrorLambda extends Lambda implements Function2 {

    /**
     * Shared with the success lambda built alongside it, so both reports land on one counter.
     */
    public final PaymentState state;
    public final Function1 onSuccess;
    public final Function2 onError;
    public final int branch;

    public ErrorLambda(PaymentState state, Function1 onSuccess, Function2 onError, int branch) {
        super(2);
        this.branch = branch;
        this.state = state;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object error, Object code) {
        switch (branch) {
            case 0:
                String error2 = (String) error;
                // Any Number is narrowed, e.g. a Long 402 becomes int 402; a non-Number throws
                // ClassCastException before the state changes.
                int code2 = ((Number) code).intValue();
                runtime.TypeChecks.f(error2, "error");
                state.pending++;
                // If both requests fail, the second error and code overwrite the first.
                state.error = error2;
                state.errorCode = code2;
                PaymentState.deliverResult(state, onSuccess, onError);
                break;
            default:
                String error3 = (String) error;
                int code3 = ((Number) code).intValue();
                runtime.TypeChecks.f(error3, "error");
                state.pending++;
                state.error = error3;
                state.errorCode = code3;
                PaymentState.deliverResult(state, onSuccess, onError);
                break;
        }
        return Unit.INSTANCE;
    }

}
