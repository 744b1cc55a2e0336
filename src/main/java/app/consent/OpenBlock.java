/*
 * A sheet block whose step shows the sheet state it holds. copy rebuilds it around a new
 * continuation with the same sheet state, so every run acts on that one sheet.
 */
package app.consent;

import kotlin.coroutines.Continuation;

import material.SheetBlock;
import material.SheetState;

/**
 * Opens the consent screen's bottom sheet (scope.launch { sheetState.show() }).
 */
public final class OpenBlock extends SheetBlock {
    public OpenBlock(SheetState sheetState, Continuation completion) {
        super(sheetState, completion);
    }

    @Override
    protected SheetBlock copy(Continuation completion) {
        return new OpenBlock(sheetState, completion);
    }

    @Override
    protected void move(SheetState sheetState) {
        sheetState.show();
    }
}
