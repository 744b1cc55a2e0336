// Stand-in for Compose's remembered holder of a composition's coroutine scope.
package runtime;

import kotlinx.coroutines.CoroutineScope;

public class ScopeHolder {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
