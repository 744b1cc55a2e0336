// Stand-in for AndroidX Lifecycle's LifecycleOwnerKt and ViewModelKt (minified f0): j() is
// lifecycleScope, one scope per owner, and l() viewModelScope, one scope per view model.
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

public final class f0_2 {
    private static final Map<Object, LifecycleCoroutineScopeImpl> SCOPES = new WeakHashMap<>();

    private f0_2() {
    }

    public static synchronized LifecycleCoroutineScopeImpl j(Object owner) {
        return SCOPES.computeIfAbsent(owner, key -> new LifecycleCoroutineScopeImpl());
    }

    /**
     * Never cancelled; AndroidX's viewModelScope ends when its model clears.
     */
    public static LifecycleCoroutineScopeImpl l(Object viewModel) {
        return j(viewModel);
    }
}
