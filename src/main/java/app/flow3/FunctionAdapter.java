/*
 * Lets a two-argument function be called through Function3 by forwarding the first two arguments
 * to the receiver.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Adapts a two-argument call to the three-argument invoke, dropping the continuation argument.
 */
public final class FunctionAdapter
extends AdaptedFunctionReference
implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Continuation continuation = (Continuation) object3;
        // The receiver must be a Function2, or this cast throws ClassCastException.
        return ((Function2)this.receiver).invoke(object, object2);
    }

    public FunctionAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The superclass takes the same values in a different order: arity, receiver, owner, name,
        // signature, then flags.
        super(arity, receiver, owner, name, signature, flags);
    }
}
