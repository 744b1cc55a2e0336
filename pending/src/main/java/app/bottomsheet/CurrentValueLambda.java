package app.bottomsheet;

import jvminternal.Lambda;
import functions.Action;

/**
 * Reads the sheet's current value each time it is called; both kinds return the same thing.
 */
public final class CurrentValueLambda extends Lambda implements Action {
    public final int kind;
    public final BottomSheetController source;

    public CurrentValueLambda(BottomSheetController bottomSheetController, int i) {
        super(0);
        this.kind = i;
        this.source = bottomSheetController;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return source.sheetState.currentValue();
            default:
                return source.sheetState.currentValue();
        }
    }
}
