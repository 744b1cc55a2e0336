// Stand-in for the default decoration boxes of Compose's BasicTextField: they show the inner field
// alone.
package textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FieldLambdas {
    public static final Function3<Object, Object, Object, Object> VALUE_DECORATION = FieldLambdas::inner;
    public static final Function3<Object, Object, Object, Object> STRING_DECORATION = FieldLambdas::inner;

    private FieldLambdas() {
    }

    private static Object inner(Object innerTextField, Object composer, Object changed) {
        ((Function2) innerTextField).invoke(composer, ((Integer) changed) & 0xe);
        return Unit.INSTANCE;
    }
}
