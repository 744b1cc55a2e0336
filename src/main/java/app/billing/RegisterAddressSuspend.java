/*
 * A three-argument suspend lambda that turns an enabled flag and an input string into a Pair of
 * the holder's StateSource and a new InputState. invoke copies both arguments into a fresh
 * instance bound to the given continuation and runs invokeSuspend at once. invokeSuspend rethrows
 * a failed result before building the pair and never suspends.
 */
package app.billing;

import flows.StateSource;
import inputs.InputState;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import support.ResultWrapper;

public final class RegisterAddressSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public String input;
    public final AddressStateHolder source;

    public RegisterAddressSuspend(AddressStateHolder source, Continuation continuation) {
        super(3, continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        String input = this.input;
        StateSource state = source.state;
        InputState inputState = new InputState(input, enabled);
        return ResultWrapper.wrap(new Pair(state, inputState));
    }

    @Override
    public final Object invoke(Object enabledArg, Object inputArg, Object continuationArg) {
        boolean enabled = (Boolean) enabledArg;
        String input = (String) inputArg;
        Continuation continuation = (Continuation) continuationArg;
        RegisterAddressSuspend block = new RegisterAddressSuspend(source, continuation);
        block.enabled = enabled;
        block.input = input;
        return block.invokeSuspend(Unit.INSTANCE);
    }
}
