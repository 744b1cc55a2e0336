/*
 * A shared one-argument predicate. It casts its argument to SheetValue, passes it to
 * checkNotNullParameter, and returns true for every value that gets past those two steps.
 */
package app.bottomsheet;

import material.SheetValue;
import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;
import kotlin.jvm.functions.Function1;

public final class ItemAlwaysTrueLambda extends Lambda implements Function1 {
    public static final ItemAlwaysTrueLambda INSTANCE = new ItemAlwaysTrueLambda(1);

    public ItemAlwaysTrueLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        TypeChecks.checkNotNullParameter((SheetValue) obj, "it");
        return true;
    }
}
