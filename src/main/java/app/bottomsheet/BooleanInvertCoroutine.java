/*
 * A suspend lambda that takes one Boolean and completes at once with its negation. invoke casts
 * its arguments, gets a fresh instance from create that carries the Boolean, and runs
 * invokeSuspend once with Unit. There is no suspension point, so the negated value comes straight
 * back to the caller.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BooleanInvertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanInvertCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean valueOf = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BooleanInvertCoroutine) create(valueOf, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation baseContinuation = continuation;
        // Each call gets a new instance so that value is never shared between invocations. The
        // arity 2 covers the Boolean and the continuation.
        BooleanInvertCoroutine continuationImpl = new BooleanInvertCoroutine(2, baseContinuation);
        continuationImpl.value = booleanValue;
        return continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ioState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any result is produced.
        ResultKt.throwOnFailure(obj);
        // For example, a value of true returns false, boxed as a Boolean.
        return !this.value;
    }
}
