// Stand-in for the verification screen preview's callbacks (minified O6.b): n closes, o skips;
// both do nothing.
package O6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    public static final Function0<Unit> n = () -> Unit.INSTANCE;
    public static final Function0<Unit> o = () -> Unit.INSTANCE;

    private b_2() {
    }
}
