package dordevik.signup.ui;

import core.Unit;

import functions.Action;

import jvm.Lambda;

/**
 * An action with no arguments that does nothing and returns Unit. INSTANCE is the shared copy.
 */
public final class EmptyUnitLambda extends Lambda implements Action {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyUnitLambda(int arity) {
        super(arity);
    }
}
