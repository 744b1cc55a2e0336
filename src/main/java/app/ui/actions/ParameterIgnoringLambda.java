/*
 * Supplies a shared two-argument function that checks its first argument is a non-null String and
 * its second a Number, then discards both and returns Unit.
 */
package app.ui.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.TypeChecks;
import kotlin.jvm.internal.Lambda;

public final class ParameterIgnoringLambda extends Lambda implements Function2 {
    /**
     * Arity 2 goes to the Lambda base, and the one instance holds no state, so callers can reuse
     * it.
     */
    public static final ParameterIgnoringLambda INSTANCE = new ParameterIgnoringLambda(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String message = (String) obj;
        ((Number) obj2).intValue();
        TypeChecks.checkNotNullParameter(message, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public ParameterIgnoringLambda(int i) {
        super(i);
    }
}
