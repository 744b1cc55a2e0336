// Stand-in for Material's expand semantics action block, scope.launch { sheetState.expand() }.
package material;

import kotlin.coroutines.Continuation;

public final class DiscountProfile extends SheetBlock {
    public DiscountProfile(SheetState sheetState, Continuation completion) {
        super(sheetState, completion);
    }

    @Override
    protected SheetBlock copy(Continuation completion) {
        return new DiscountProfile(sheetState, completion);
    }

    @Override
    protected void move(SheetState sheetState) {
        sheetState.expand();
    }
}
