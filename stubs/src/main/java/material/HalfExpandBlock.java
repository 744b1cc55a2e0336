// Stand-in for Material's collapse semantics action block, scope.launch { sheetState.halfExpand() }.
package material;

import kotlin.coroutines.Continuation;

public final class HalfExpandBlock extends SheetBlock {
    public HalfExpandBlock(SheetState sheetState, Continuation completion) {
        super(sheetState, completion);
    }

    @Override
    protected SheetBlock copy(Continuation completion) {
        return new HalfExpandBlock(sheetState, completion);
    }

    @Override
    protected void move(SheetState sheetState) {
        sheetState.halfExpand();
    }
}
