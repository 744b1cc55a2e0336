package dordevik.signup.ui;

import core.Unit;

import functions.ListCallback1;

import jvm.Lambda;
import jvm.TypeChecks;

/**
 * Casts its one argument to String and passes it to checkNotNullParameter under the name "it".
 * Apart from that it does nothing and returns Unit.
 */
public final class NameValidationLambda extends Lambda implements ListCallback1 {
    public static final NameValidationLambda INSTANCE = new NameValidationLambda(1);

    @Override
    public final Object invoke(Object obj) {
        TypeChecks.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public NameValidationLambda(int arity) {
        super(arity);
    }
}
