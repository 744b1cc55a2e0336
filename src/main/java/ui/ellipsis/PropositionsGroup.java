/*
 * A one-argument lambda whose kind selects its action: kind 0 stores the argument in the shared
 * ObjectRef, and any other kind throws when invoked rather than when built.
 */
package ui.ellipsis;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Text-layout callback of the middle-ellipsis text; kind picks what it does. Kind 0 keeps the
 * layout of the measuring pass in the shared reference, where the display pass reads it.
 */
public final class PropositionsGroup extends Lambda implements Function1 {
    public final ObjectRef ref;
    public final int kind;

    public PropositionsGroup(ObjectRef ref, int kind) {
        super(1);
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layoutResult) {
        switch (this.kind) {
            case 0:
                // Each call overwrites the value, so the ref holds the latest layout result, and
                // readers see null before the first call.
                this.ref.element = layoutResult;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown text layout callback kind " + this.kind);
        }
    }
}
