// Stand-in for Material's ModalBottomSheetState: the sheet's current value, held in a snapshot
// state so that snapshotFlow sees it move, its swipeable state's confirm callback, show, hide,
// expand and halfExpand, which move the sheet at once (no animation here), and moveTo, a move the
// confirm callback may refuse (a user's swipe, or Stripe's retried show and hide).
package material;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public class SheetState {
    public final SwipeableState swipeableState;
    private final boolean hasHalfExpandedState;
    private final MutableState<SheetValue> currentValue;

    public SheetState(SheetValue initialValue, Function1 confirmStateChange, boolean hasHalfExpandedState) {
        this.currentValue = SnapshotStateKt.mutableStateOf(initialValue);
        this.swipeableState = new SwipeableState(confirmStateChange);
        this.hasHalfExpandedState = hasHalfExpandedState;
    }

    public SheetValue currentValue() {
        return currentValue.getValue();
    }

    /** Moves the sheet to target; false when the confirm callback refuses. */
    public boolean moveTo(SheetValue target) {
        if (!Boolean.TRUE.equals(swipeableState.confirmStateChange.invoke(target))) {
            return false;
        }
        currentValue.setValue(target);
        return true;
    }

    public void show() {
        currentValue.setValue(hasHalfExpandedState ? SheetValue.HalfExpanded : SheetValue.Expanded);
    }

    public void hide() {
        currentValue.setValue(SheetValue.Hidden);
    }

    public void expand() {
        currentValue.setValue(SheetValue.Expanded);
    }

    public void halfExpand() {
        // Without a half-expanded state, this expands fully, while Material's halfExpand returns
        // without moving.
        show();
    }
}
