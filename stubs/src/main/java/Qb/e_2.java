// Stand-in for Kotlin's Function2 under its minified name: C is invoke.
package Qb;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object C(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return C(first, second);
    }
}
