// Stand-in for the handler NetworkingSaveToLinkVerificationViewModel collects entered codes with
// (minified O6.j): each code goes to the view model.
package O6;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class j extends SuspendLambda implements Function2<Object, Object, Object> {
    private final NetworkingSaveToLinkVerificationViewModel viewModel;
    private Object code;

    public j(NetworkingSaveToLinkVerificationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        j handler = new j(viewModel, completion);
        handler.code = value;
        return handler;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((j) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.onOtpEntered((String) code);
        return Unit.INSTANCE;
    }
}
