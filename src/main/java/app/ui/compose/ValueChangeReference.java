/*
 * A bound, zero-argument function reference: the superclass keeps the receiver and the reference's
 * metadata, and invoke reads the receiver back to make the call.
 */
package app.ui.compose;

import app.ui.margin.MarginDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference to a form delegate's value-changed callback (Kotlin's delegate::formularElementValueDidChange),
 * which a form's text input calls on each edit; the delegate hears it as onCancel, the callback its
 * screens update their validate button in. Kinds 7 (a password input) and 8 (a text input) do the same.
 */
public final class ValueChangeReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ValueChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * The receiver must be a MarginDelegate, or the cast fails only when invoked; the result is
     * Unit, as a Kotlin () -> Unit expects.
     */
    @Override
    public Object invoke() {
        ((MarginDelegate) getBoundReceiver()).onCancel();
        return kotlin.Unit.INSTANCE;
    }
}
