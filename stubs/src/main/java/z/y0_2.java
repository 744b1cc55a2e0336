// Stand-in for the factory rememberScrollState remembers (minified name): a new ScrollState at
// the initial position.
package z;

import kotlin.jvm.functions.Function0;

public class y0_2 implements Function0<Object> {
    public final int initial;

    public y0_2(int initial) {
        this.initial = initial;
    }

    @Override
    public Object invoke() {
        return new D0_2(initial);
    }
}
