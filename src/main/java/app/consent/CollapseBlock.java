/*
 * A sheet block whose step hides the sheet state it holds. copy rebuilds it around a new
 * continuation with the same sheet state, so every run acts on that one sheet.
 */
package app.consent;

import kotlin.coroutines.Continuation;

import material.SheetBlock;
import material.SheetState;

/**
 * Closes the consent screen's bottom sheet (scope.launch { sheetState.hide() }).
 */
public final class CollapseBlock extends SheetBlock {
    public CollapseBlock(SheetState sheetState, Continuation completion) {
        super(sheetState, completion);
    }

    @Override
    protected SheetBlock copy(Continuation completion) {
        return new CollapseBlock(sheetState, completion);
    }

    @Override
    protected void move(SheetState sheetState) {
        sheetState.hide();
    }
}
