/*
 * Keeps the arguments renderItems was last called with, so the composition can call it again on
 * its own. Invoking it passes the captured values back together with the Composer it is given.
 */
package E6;

import app.layout.AppUtils;
import app.ticker.S_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.ComposeIcons;
import runtime.Composer;

/**
 * The restart block of AppUtils.renderItems (mode 7): it runs the row again with the arguments it
 * was composed with, its changed flags forced.
 */
public final class z_2 extends Lambda implements Function2 {
    public final boolean enabled;
    public final y8.b_2 controller;
    public final Set hiddenIdentifiers;
    public final S_2 renderIn;
    public final int changed;
    public final int mode;

    public z_2(boolean enabled, y8.b_2 controller, Set hiddenIdentifiers, S_2 renderIn, int changed, int mode) {
        super(2);
        this.enabled = enabled;
        this.controller = controller;
        this.hiddenIdentifiers = hiddenIdentifiers;
        this.renderIn = renderIn;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags come from the captured changed value, not from the second argument. OR-ing in
        // 1 sets the low bit, so 4, for example, becomes 5 before updateChangedFlags adjusts it.
        AppUtils.renderItems(enabled, controller, hiddenIdentifiers, renderIn, (Composer) composer,
                ComposeIcons.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
