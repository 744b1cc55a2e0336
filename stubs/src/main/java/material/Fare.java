// Stand-in for Material's scrim tap block, scope.launch { sheetState.hide() }.
package material;

import kotlin.coroutines.Continuation;

public final class Fare extends SheetBlock {
    public Fare(SheetState sheetState, Continuation completion) {
        super(sheetState, completion);
    }

    @Override
    protected SheetBlock copy(Continuation completion) {
        return new Fare(sheetState, completion);
    }

    @Override
    protected void move(SheetState sheetState) {
        sheetState.hide();
    }
}
