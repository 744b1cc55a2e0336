/*
 * Two shared no-argument callbacks whose invoke returns Unit.INSTANCE and does nothing else,
 * whatever the variant; ChipIconLambda passes them to ActionBarHelper.ActionBar.
 */
package app.chip;

import kotlin.Unit;

public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction noOpInstance;
    public static final EmptyAction unitInstance;
    public final int variant;

    static {
        int ordinal = 0;
        EmptyAction composable = new EmptyAction(0, ordinal);
        noOpInstance = composable;

        int i = 1;
        EmptyAction unit = new EmptyAction(0, i);
        unitInstance = unit;
    }

    /**
     * Arity 0 matches invoke(), which takes no arguments.
     */
    public EmptyAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
