// Stand-in for Material's dismiss semantics action block, scope.launch { sheetState.hide() }.
package material;

import kotlin.coroutines.Continuation;

public final class DiscountType extends SheetBlock {
    public DiscountType(SheetState sheetState, Continuation completion) {
        super(sheetState, completion);
    }

    @Override
    protected SheetBlock copy(Continuation completion) {
        return new DiscountType(sheetState, completion);
    }

    @Override
    protected void move(SheetState sheetState) {
        sheetState.hide();
    }
}
