// Stand-in for Kotlin's Function3 under its minified name: y is invoke.
package Qb;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object y(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return y(first, second, third);
    }
}
