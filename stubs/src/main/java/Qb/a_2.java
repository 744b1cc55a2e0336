// Stand-in for Kotlin's Function0 under its minified name: l is invoke.
package Qb;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object l();

    @Override
    default Object invoke() {
        return l();
    }
}
