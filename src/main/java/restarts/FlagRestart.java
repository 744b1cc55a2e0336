/*
 * A Function2 restarter that calls a_2.d again with the stored flag and the composer it is passed,
 * then returns Unit.
 */
package restarts;

import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;

/** Runs a_2's keyboard dismissal (d) again with the same flag. */
public final class FlagRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final boolean active;

    public FlagRestart(int changed, int id, boolean active) {
        this.changed = changed;
        this.active = active;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit (for example 4 becomes 5) before
        // ComposeIcons.updateChangedFlags processes the value.
        a_2.d(ComposeIcons.updateChangedFlags(changed | 1), (Composer) composer, active);
        return Unit.INSTANCE;
    }
}
