/*
 * Stores every argument of one field render so the composition runtime can rerun it unchanged when
 * the field recomposes.
 */
package app.fields;

import app.billing.ActivityNavigator;
import app.ticker.P0_2;
import app.ticker.S_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

import runtime.ComposeIcons;
import runtime.Composer;

/** Runs ActivityNavigator.renderField again with the same arguments (its restart block). */
public final class FieldRenderArgs implements Function2 {
    /**
     * All final and set once at creation, so each rerun uses the values of the render that built
     * this object, never later ones.
     */
    private final boolean enabled;
    private final P0_2 field;
    private final Modifier modifier;
    private final Set hiddenIdentifiers;
    private final S_2 lastTextFieldIdentifier;
    private final int nextFocusDirection;
    private final int previousFocusDirection;
    private final int changed;
    private final int defaults;

    public FieldRenderArgs(boolean enabled, P0_2 field, Modifier modifier, Set hiddenIdentifiers,
            S_2 lastTextFieldIdentifier, int nextFocusDirection, int previousFocusDirection, int changed, int defaults) {
        this.enabled = enabled;
        this.field = field;
        this.modifier = modifier;
        this.hiddenIdentifiers = hiddenIdentifiers;
        this.lastTextFieldIdentifier = lastTextFieldIdentifier;
        this.nextFocusDirection = nextFocusDirection;
        this.previousFocusDirection = previousFocusDirection;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The second argument is ignored. As in ErrorCallbackArgs, bit 1 is set in the saved
        // changed flags before ComposeIcons.updateChangedFlags rewrites them.
        ActivityNavigator.renderField(enabled, field, modifier, hiddenIdentifiers, lastTextFieldIdentifier,
                nextFocusDirection, previousFocusDirection, (Composer) composer,
                ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
