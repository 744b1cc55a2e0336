// Stand-in for Kotlin's Function1 under its minified name: H is invoke.
package Qb;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object H(Object value);

    @Override
    default Object invoke(Object value) {
        return H(value);
    }
}
