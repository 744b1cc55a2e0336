// Stand-in for Material's ModalBottomSheetState: the sheet's current value, its swipeable state's
// confirm callback, and show, hide, expand and halfExpand, which move the sheet at once (no
// animation here).
package material;

import kotlin.jvm.functions.Function1;

public class SheetState {
    public final SwipeableState swipeableState;
    public final boolean hasHalfExpandedState;
    public SheetValue currentValue;

    public SheetState(SheetValue initialValue, Function1 confirmStateChange, boolean hasHalfExpandedState) {
        this.currentValue = initialValue;
        this.swipeableState = new SwipeableState(confirmStateChange);
        this.hasHalfExpandedState = hasHalfExpandedState;
    }

    public void show() {
        currentValue = hasHalfExpandedState ? SheetValue.HalfExpanded : SheetValue.Expanded;
    }

    public void hide() {
        currentValue = SheetValue.Hidden;
    }

    public void expand() {
        currentValue = SheetValue.Expanded;
    }

    public void halfExpand() {
        currentValue = hasHalfExpandedState ? SheetValue.HalfExpanded : SheetValue.Expanded;
    }
}
