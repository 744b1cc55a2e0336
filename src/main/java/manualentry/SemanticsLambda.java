/*
 * One-argument Kotlin function with two shared instances chosen by kind. Kind 0 hands a
 * SemanticsScope to SemanticsHelpers.configure; any other kind accepts a Throwable and ignores it.
 */
package manualentry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import semantics.SemanticsHelpers;
import semantics.SemanticsScope;

public final class SemanticsLambda extends Lambda implements Function1 {
    public static final SemanticsLambda semanticsInstance = new SemanticsLambda(1, 0);
    public static final SemanticsLambda errorInstance = new SemanticsLambda(1, 1);
    public final int kind;

    public SemanticsLambda(int size, int kind) {
        super(size);
        this.kind = kind;
    }

    public final void applySemantics(SemanticsScope $this$semantics) {
        SemanticsHelpers.configure($this$semantics);
    }

    public final void onError(Throwable it) {
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast to match the kind, so giving semanticsInstance a Throwable, or
        // errorInstance a scope, throws ClassCastException.
        switch (kind) {
            case 0:
                applySemantics((SemanticsScope) value);
                return Unit.INSTANCE;
            default:
                onError((Throwable) value);
                return Unit.INSTANCE;
        }
    }

}
