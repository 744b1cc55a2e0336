/*
 * A Function2 restarter that recomputes its flags and calls one of two a_2 functions chosen by id,
 * then returns Unit.
 */
package restarts;

import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;

/** Runs one of a_2's parameterless composables again: f (id 3) or i (id 4). */
public final class IndexRestart implements Function2<Object, Object, Object> {
    private final int changed;
    private final int id;

    public IndexRestart(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit, so for example 6 becomes 7, before updateChangedFlags
        // processes the value.
        int flags = ComposeIcons.updateChangedFlags(changed | 1);
        if (id == 3) {
            a_2.f(flags, (Composer) composer);
        } else {
            a_2.i(flags, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
