/*
 * A no-argument lambda that returns source.sheetState.currentValue(). Both kind branches make the
 * same call, so kind has no effect on the result.
 */
package app.bottomsheet;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CurrentValueLambda extends Lambda implements Function0 {
    public final int kind;
    public final BottomSheetController source;

    public CurrentValueLambda(BottomSheetController bottomSheetController, int i) {
        super(0);
        this.kind = i;
        this.source = bottomSheetController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return source.sheetState.currentValue();
            default:
                return source.sheetState.currentValue();
        }
    }
}
