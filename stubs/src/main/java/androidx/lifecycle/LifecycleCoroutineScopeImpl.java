// Stand-in for AndroidX Lifecycle's LifecycleCoroutineScopeImpl: a coroutine scope on the main
// thread tied to its owner.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class LifecycleCoroutineScopeImpl implements CoroutineScope {
    /**
     * Never cancelled; AndroidX cancels it on lifecycle destruction.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
