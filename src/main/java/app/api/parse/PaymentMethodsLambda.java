package app.api.parse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the credit balance (branch 0) or the payment methods list and passes the state on once both requests have reported back.
 */
public final class PaymentMethodsLambda extends Lambda implements Function1 {

    public final PaymentState state;
    public final Function1 onSuccess;
    public final Function2 onError;
    public final int branch;

    public PaymentMethodsLambda(PaymentState state, Function1 onSuccess, Function2 onError, int branch) {
        super(1);
        this.branch = branch;
        this.state = state;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object paramO) {
        // Branch 0 receives a Number and stores it as the credit amount; any other branch receives
        // the payment methods list.
        switch (branch) {
            case 0:
                double credit = ((Number)paramO).doubleValue();
                // The counter is bumped before the field is set, but deliverResult runs only after
                // both, so it always sees the stored value.
                state.pending++;
                state.amount = credit;
                // The session's listeners (the main screen's credits badge) hear the new balance.
                if (state.paymentSession != null) {
                    state.paymentSession.setBalance(credit);
                }
                PaymentState.deliverResult(state, onSuccess, onError);
                break;
            default:
                List methods = (List) paramO;
                runtime.TypeChecks.f(methods, "paymentMethods");
                state.pending++;
                state.paymentMethods = methods;
                // deliverResult acts only when pending reaches 2, so the first of the two
                // responses just records its part.
                PaymentState.deliverResult(state, onSuccess, onError);
                break;
        }
        return Unit.INSTANCE;
    }

}
