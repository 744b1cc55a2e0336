/*
 * Stores the arguments of one renderText call, so that invoking it with a composer repeats that
 * call. The second argument to invoke is ignored.
 */
package app.labels;

import app.billing.ActivityNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import runtime.ComposeIcons;
import runtime.Composer;

/** Runs ActivityNavigator.renderText again with the same arguments (its restart block). */
public final class ComposeTextLambda implements Function2 {
    private final String text;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public ComposeTextLambda(String text, Modifier modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored changed flags get their lowest bit set before updateChangedFlags, and
        // defaults is passed through unchanged.
        ActivityNavigator.renderText(text, modifier, (Composer) composer, ComposeIcons.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
