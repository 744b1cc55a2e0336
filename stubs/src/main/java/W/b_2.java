// Stand-in for Compose's SaveableStateHolder (minified W.b): f is SaveableStateProvider, which
// composes the content given for a key; this host keeps no saved state, so the key only names it.
package W;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * f composes the content at once with changed 0 and keeps no state for the key, unlike Compose,
 * which saves and restores that content's state per key.
 */
public interface b_2 {
    default void f(Object key, Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
