/*
 * Stores every argument of one a_2.e call so that the composition runtime can call it again as a
 * two-argument function. invoke casts its first argument to the Composer and ignores the second.
 */
package material;

import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;
import ui.UiModifier;

/** Runs a_2's divider (e) again with the same arguments. */
public final class DividerRestart implements Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final long color;
    private final float thickness;
    private final float startIndent;
    private final int changed;
    private final int defaults;

    public DividerRestart(UiModifier modifier, long color, float thickness, float startIndent, int changed,
            int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.startIndent = startIndent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 of changed is set before the value passes through updateChangedFlags. The other
        // bits, and defaults, are the values captured at construction.
        a_2.e(modifier, color, thickness, startIndent, (Composer) composer,
                ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
