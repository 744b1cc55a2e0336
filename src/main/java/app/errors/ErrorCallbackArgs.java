/*
 * Captures one layout render's arguments so the composition runtime can call it again; each call
 * re-renders with the same state, modifier and measure policy.
 */
package app.errors;

import app.billing.ActivityNavigator;
import app.subcompose.LayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import runtime.ComposeIcons;
import runtime.Composer;

/** Runs ActivityNavigator.renderLayoutWithState again with the same arguments (its restart block). */
public final class ErrorCallbackArgs implements Function2 {
    private final LayoutState state;
    private final Modifier modifier;
    private final Function2 measurePolicy;
    private final int changed;
    private final int defaults;

    public ErrorCallbackArgs(LayoutState state, Modifier modifier, Function2 measurePolicy, int changed, int defaults,
            int kind) {
        this.state = state;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored. The saved flags get bit 1 set before
        // ComposeIcons.updateChangedFlags rewrites them.
        ActivityNavigator.renderLayoutWithState(state, modifier, measurePolicy, (Composer) composer,
                ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
