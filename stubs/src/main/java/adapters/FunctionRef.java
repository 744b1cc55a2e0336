// Stand-in for a Kotlin function reference to a top-level function, bound to its receiver (the
// compiler's FunctionReferenceImpl subclass): invoking it calls the owner's function of that name
// with the receiver.
package adapters;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRef extends FunctionReferenceImpl implements Function0 {
    private final Class ownerClass;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke() {
        try {
            for (Method method : ownerClass.getMethods()) {
                // The signature is unused, and the first public one-parameter method of that name
                // is called, while Kotlin's reference calls the exact function its signature
                // names.
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    return method.invoke(null, getBoundReceiver());
                }
            }
            throw new NoSuchMethodException(getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
