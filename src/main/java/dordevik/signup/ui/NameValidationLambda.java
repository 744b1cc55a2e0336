/*
 * One-argument Kotlin function that accepts a String and returns Unit.
 */
package dordevik.signup.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

public final class NameValidationLambda extends Lambda implements Function1 {
    public static final NameValidationLambda INSTANCE = new NameValidationLambda(1);

    @Override
    public final Object invoke(Object obj) {
        // The argument is checked for null and not used further, so every non-null string passes.
        TypeChecks.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }

    public NameValidationLambda(int arity) {
        super(arity);
    }
}
