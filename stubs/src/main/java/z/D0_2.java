// Stand-in for Compose's ScrollState (minified name): the scroll position in pixels, and its
// saver (i), which keeps the position.
package z;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import saveable.StateSaver;

public class D0_2 {
    public static final StateSaver i = new StateSaver((Function1<Object, Object>) value -> new D0_2((Integer) value),
            (Function2<Object, Object, Object>) (scope, state) -> ((D0_2) state).value);

    public int value;

    // Added for app.node.SwitchLambda: the parts its scroll delta reads, the position (value, also
    // as valueState), the fraction of a pixel left over from the last delta and the largest position
    // (Int.MAX_VALUE until a layout measures it, as in Compose).
    public float accumulator;
    public final MutableState<Integer> valueState = new MutableState<Integer>() {
        @Override
        public Integer getValue() {
            return value;
        }

        @Override
        public void setValue(Integer position) {
            value = position;
        }
    };
    public final State<Integer> maxValue = () -> Integer.MAX_VALUE;

    public D0_2(int initial) {
        this.value = initial;
    }

    public int getCurrentValue() {
        return value;
    }
}
