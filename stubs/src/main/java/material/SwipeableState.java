// Stand-in for Material's SwipeableState, as far as the callback that accepts or refuses a move to
// a new value.
package material;

import kotlin.jvm.functions.Function1;

public class SwipeableState {
    public final Function1 confirmStateChange;

    public SwipeableState(Function1 confirmStateChange) {
        this.confirmStateChange = confirmStateChange;
    }
}
