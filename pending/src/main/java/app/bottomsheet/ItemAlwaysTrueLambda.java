package app.bottomsheet;

import material.DismissItemState;
import jvminternal.Lambda;
import jvminternal.TypeChecks;
import functions.ListCallback1;

/**
 * Predicate that accepts every item; the parameter is only checked for null.
 */
public final class ItemAlwaysTrueLambda extends Lambda implements ListCallback1 {
    public static final ItemAlwaysTrueLambda INSTANCE = new ItemAlwaysTrueLambda(1);

    public ItemAlwaysTrueLambda(int i) {
        super(i);
    }

    @Override
    public final Object test(Object obj) {
        TypeChecks.checkNotNullParameter((DismissItemState) obj, "it");
        return true;
    }
}
