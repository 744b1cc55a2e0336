// Stand-in for Material's ModalBottomSheetState: the sheet's current value, which moves only when
// confirmValueChange accepts the new one; the values it takes are observable as a flow.
package material;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ModalBottomSheetState {
    private final MutableStateFlow<DismissItemState> value;
    private final Function1 confirmValueChange;

    public ModalBottomSheetState(DismissItemState initialValue, Function1 confirmValueChange) {
        this.value = StateFlowKt.MutableStateFlow(initialValue);
        this.confirmValueChange = confirmValueChange;
    }

    public DismissItemState currentValue() {
        return value.getValue();
    }

    /** The current value, then each later one. */
    public StateFlow<DismissItemState> values() {
        return value;
    }

    /** Moves the sheet to target (a show, a hide, or the user's swipe); false when refused. */
    public boolean moveTo(DismissItemState target) {
        if (!Boolean.TRUE.equals(confirmValueChange.invoke(target))) {
            return false;
        }
        value.setValue(target);
        return true;
    }
}
