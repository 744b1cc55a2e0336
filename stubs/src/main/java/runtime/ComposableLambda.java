// Stand-in for Compose's ComposableLambda: a composable function object whose body can be swapped
// (update) while the object keeps its identity; invoking it runs the current body with the
// composer and the changed flags.
package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class ComposableLambda implements Function2, Function3, Function6 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambda(int key, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each invoke calls the body straight through; Compose's ComposableLambda also opens a
        // restart group under key and, when tracked, records itself so it can be recomposed.
        return ((Function2) this.block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) this.block).invoke(p1, composer, changed);
    }

    // Added for app.consent.ConsentSheetLambda: a body of four arguments.
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return ((Function6) this.block).invoke(p1, p2, p3, p4, composer, changed);
    }

    // Added for app.shared.helpers.DialogUtils: invoke under its minified name.
    public Object C(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
