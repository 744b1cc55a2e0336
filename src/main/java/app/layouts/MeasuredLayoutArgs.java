/*
 * Holds the arguments of one ActivityNavigator.renderMeasuredLayout call so that invoking it with
 * a composer repeats that call. The first argument of invoke is cast to Composer, and every call
 * returns Unit.
 */
package app.layouts;

import app.billing.ActivityNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import runtime.ComposeIcons;
import runtime.Composer;

/** Runs ActivityNavigator.renderMeasuredLayout again with the same arguments (its restart block). */
public final class MeasuredLayoutArgs implements Function2 {
    private final Modifier modifier;
    private final Function2 measurePolicy;
    private final int changed;
    private final int defaults;

    public MeasuredLayoutArgs(Modifier modifier, Function2 measurePolicy, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored changed flags get their lowest bit set before they pass through
        // ComposeIcons.updateChangedFlags; defaults is passed on as stored.
        ActivityNavigator.renderMeasuredLayout(modifier, measurePolicy, (Composer) composer,
                ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
