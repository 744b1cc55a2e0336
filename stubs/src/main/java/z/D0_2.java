// Stand-in for Compose's ScrollState (minified name): the scroll position in pixels, and its
// saver (i), which keeps the position.
package z;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import saveable.StateSaver;

public class D0_2 {
    public static final StateSaver i = new StateSaver((Function1<Object, Object>) value -> new D0_2((Integer) value),
            (Function2<Object, Object, Object>) (scope, state) -> ((D0_2) state).value);

    public int value;

    public D0_2(int initial) {
        this.value = initial;
    }
}
