/*
 * The restart callback for a_2.g, which keeps every argument of the first call and replays them
 * with the new composer, so each rerun draws the same labels.
 */
package effects;

import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;
import ui.UiModifier;

/** Runs a_2's loading labels (g) again with the same arguments. */
public final class LabelsRestart implements Function2<Object, Object, Object> {
    private final UiModifier modifier;
    private final String title;
    private final String subtitle;
    private final int changed;
    private final int defaults;

    public LabelsRestart(UiModifier modifier, String title, String subtitle, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only changed is altered, with bit 1 set and passed through updateChangedFlags; defaults
        // and the rest go back unchanged, and force is not read.
        a_2.g(modifier, title, subtitle, (Composer) composer, ComposeIcons.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
