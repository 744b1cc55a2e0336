package app.consent;

import core.Unit;

import functions.ListCallback1;

import internal.Lambda;
import internal.TypeChecks;

import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;

/**
 * kind 0 only checks a non-null Throwable; kind 1 applies the semantics setters to the receiver.
 */
public final class SemanticsFunction extends Lambda implements ListCallback1 {
    public static final SemanticsFunction SEMANTICS_HANDLER = new SemanticsFunction(1, 1);
    public static final SemanticsFunction THROWABLE_HANDLER = new SemanticsFunction(1, 0);
    public final int kind;

    public SemanticsFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TypeChecks.checkParameter((Throwable) obj, "it");
                return unit;
            default:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                TypeChecks.checkParameter(receiver, "$this$semantics");
                SemanticsSetters.apply(receiver);
                return unit;
        }
    }
}
