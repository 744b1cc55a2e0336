package app.billing;

import coroutineimpl.ContinuationImpl3;
import coroutines.Continuation;
import core.Pair;
import core.Unit;
import coreutil.Checks;
import flows.StateSource;
import functions.Function3;
import inputs.InputState;
import support.ResultWrapper;

/**
 * Suspend block that combines the enabled flag and current input with the holder's state into a
 * pair.
 */
public final class RegisterAddressSuspend extends ContinuationImpl3 implements Function3 {
    public boolean enabled;
    public String input;
    public final AddressStateHolder source;

    public RegisterAddressSuspend(AddressStateHolder source, Continuation continuation) {
        super(3, continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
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
        // Runs the body at once with Unit, since nothing inside suspends.
        return block.invokeSuspend(Unit.INSTANCE);
    }
}
