/*
 * Holds the arguments of one ActivityNavigator.renderController call so the call can run again
 * with a fresh Composer. kind is accepted but not kept.
 */
package app.restarts;

import app.billing.ActivityNavigator;
import app.fields.TickerController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeIcons;
import runtime.Composer;

/** Runs ActivityNavigator.renderController again with the same arguments (its restart block). */
public final class ControllerRenderArgs implements Function2 {
    private final TickerController controller;
    private final Function0 callback;
    private final int changed;
    private final int defaults;

    public ControllerRenderArgs(TickerController controller, Function0 callback, int changed, int defaults, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Sets the low bit of the saved change flags before they go through updateChangedFlags.
        // force isn't read, and defaults pass unchanged.
        ActivityNavigator.renderController(controller, callback, (Composer) composer,
                ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
