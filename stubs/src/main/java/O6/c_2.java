// Stand-in for the verification screen preview's close-from-error callback (minified O6.c.n); it
// does nothing.
package O6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    public static final Function0<Unit> n = () -> Unit.INSTANCE;

    private c_2() {
    }
}
