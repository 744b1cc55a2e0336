// Stand-in for Material's SwipeableState, as far as the callback that accepts or refuses a move to
// a new value (also b) and the offset the swipe has moved to (e(), in pixels).
package material;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

public class SwipeableState {
    public final Function1 confirmStateChange;
    public final MutableState<Object> offset = SnapshotStateKt.mutableStateOf(0f);
    // Added for app.api.MultiCaseLambda: the value it rests at (currentValue, e), set where it moves.
    public final MutableState<Object> e = SnapshotStateKt.mutableStateOf(null);

    public SwipeableState(Function1 confirmStateChange) {
        this.confirmStateChange = confirmStateChange;
    }

    public Function1 getB() {
        return confirmStateChange;
    }

    public float e() {
        return ((Number) offset.getValue()).floatValue();
    }
}
