/*
 * Receives a fetched category map and stores it on the RequirementsRepository: variant 0 as
 * categories and any other variant as extra categories. It then resyncs search selections and
 * continues with the next step.
 */
package app.api2;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequirementCallback extends Lambda implements Function1 {
    public final int variant;
    public final RequirementsRepository this$0;
    public final Function0 $next;

    public RequirementCallback(RequirementsRepository store, Function0 next, int variant) {
        super(1);
        this.variant = variant;
        this.this$0 = store;
        this.$next = next;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0: {
                HashMap map = (HashMap) p1;
                RequirementsRepository store = this.this$0;
                store.categories = map;
                // The sync runs after the assignment so it sees the new map, and it finishes
                // before next is called.
                store.syncSearchSelections();
                this.$next.invoke();
                return Unit.INSTANCE;
            }
            default: {
                HashMap map = (HashMap) p1;
                RequirementsRepository store = this.this$0;
                store.extraCategories = map;
                store.syncSearchSelections();
                this.$next.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
