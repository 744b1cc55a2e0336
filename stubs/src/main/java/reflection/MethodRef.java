// Stand-in for a Kotlin reference to a method bound to its receiver (the compiler's
// FunctionReferenceImpl subclass): invoking it calls the receiver's method of that name with the
// argument.
package reflection;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodRef extends FunctionReferenceImpl implements Function1 {

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        try {
            // Takes the first public method of the receiver's class with this name and one
            // parameter, whatever the signature; compiled Kotlin calls the referenced method
            // directly.
            for (Method method : getBoundReceiver().getClass().getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    return method.invoke(getBoundReceiver(), argument);
                }
            }
            throw new NoSuchMethodException(getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
