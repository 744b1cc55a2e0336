/*
 * Builds one shared composable at class load whose body returns without emitting anything.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import runtime.ComposableLambda;

/** The content dialog destinations get when none is given: a composable that shows nothing. */
public final class DialogContent {
    public static final ComposableLambda content;

    static {
        // Created once in the static block, so every default destination reuses this same
        // instance.
        ComposableLambda lambda = new ComposableLambda(-1092249270, false);
        lambda.update((Function3) (entry, composer, changed) -> Unit.INSTANCE);
        content = lambda;
    }

    private DialogContent() {
    }
}
