/*
 * A suspend lambda that receives one Boolean and finishes without suspending, returning the
 * opposite value. invoke unpacks the Boolean and the continuation, has create build a new instance
 * holding the flag, and runs invokeSuspend once with Unit.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NegateBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public NegateBooleanCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean valueOf = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((NegateBooleanCoroutine) create(valueOf, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation baseContinuation = continuation;
        // A separate instance per call keeps each stored flag independent. The arity 2 matches the
        // Boolean and the continuation.
        NegateBooleanCoroutine continuationImpl = new NegateBooleanCoroutine(2, baseContinuation);
        continuationImpl.value = booleanValue;
        return continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ioState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here.
        ResultKt.throwOnFailure(obj);
        // For example, false produces true.
        return !this.value;
    }
}
