// Stand-in for kotlinx-coroutines' nullArrayFactory (private to its Zip.kt): the array factory that
// gives null, telling combine to hand its own array of latest values straight to the transform.
package fc;

import kotlin.jvm.functions.Function0;

public final class H_2 {
    public static final Function0<Object[]> m = () -> null;

    private H_2() {
    }
}
