/*
 * A restart callback for a composable: given the composer again, it reruns a_2.h with the content
 * it stored.
 */
package effects;

import io.sentry.config.a_2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeIcons;
import runtime.Composer;

/** Runs a_2's shimmer (h) again with the same content. */
public final class ContentRestart implements Function2<Object, Object, Object> {
    private final Function3 content;
    private final int changed;

    public ContentRestart(Function3 content, int changed, int id) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is set in changed before updateChangedFlags, whatever force says; id is not kept.
        a_2.h(content, (Composer) composer, ComposeIcons.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
