// Stand-in for Compose's SaveableStateRegistry (minified W.j): the value restored under a key (c,
// consumeRestored), and the providers of the values to save under their keys, each registered until
// its entry is unregistered.
package W;

import kotlin.jvm.functions.Function0;

public interface j {
    Object c(String key);

    Entry registerProvider(String key, Function0 valueProvider);

    /** A registered provider. */
    interface Entry {
        void unregister();
    }
}
