/*
 * A suspend lambda that receives one Boolean and finishes without suspending, returning that same
 * value boxed. invoke casts its two arguments, lets create copy the flag into a new instance, and
 * then runs invokeSuspend once with Unit.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReturnBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public ReturnBooleanCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean valueOf = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ReturnBooleanCoroutine) create(valueOf, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation baseContinuation = continuation;
        // A new instance is created on each call, so the value of one invocation never leaks into
        // another. The arity is 2.
        ReturnBooleanCoroutine continuationImpl = new ReturnBooleanCoroutine(2, baseContinuation);
        continuationImpl.value = booleanValue;
        return continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ioState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is returned unchanged, for example true stays true. A failed resume value is
        // rethrown on the line before.
        return Boolean.valueOf(this.value);
    }
}
