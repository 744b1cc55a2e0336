// Stand-in for a sheet suspend block that opens the sheet fully, scope.launch { sheetState.expand() }.
package partner;

import kotlin.coroutines.Continuation;
import material.SheetBlock;
import material.SheetState;

public final class PartnerBlock extends SheetBlock {
    public PartnerBlock(SheetState sheetState, Continuation completion) {
        super(sheetState, completion);
    }

    @Override
    protected SheetBlock copy(Continuation completion) {
        return new PartnerBlock(sheetState, completion);
    }

    @Override
    protected void move(SheetState sheetState) {
        sheetState.expand();
    }
}
