// Stand-in for the DisposableEffect of AndroidX activity-compose's rememberLauncherForActivityResult:
// registers the contract under the key with the registry, results going to the callback the state
// holds at that time, and unregisters when disposed (the shrunk call also passes its lambda's
// index, unused).
package effects;

import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.MutableState;
import contracts.ResultContract;
import kotlin.jvm.functions.Function1;
import launchers.LauncherHolder;
import runtime.Effects;

public final class LauncherEffect implements Function1<Effects.DisposableScope, Effects.Disposable> {
    private final LauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final ResultContract contract;
    private final MutableState currentCallback;

    public LauncherEffect(LauncherHolder holder, ActivityResultRegistry registry, String key, ResultContract contract,
            MutableState currentCallback, int index) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentCallback = currentCallback;
    }

    @Override
    public Effects.Disposable invoke(Effects.DisposableScope scope) {
        holder.launcher = registry.register(key, contract,
                result -> ((Function1) currentCallback.getValue()).invoke(result));
        return scope.onDispose(() -> {
            holder.unregister();
            return kotlin.Unit.INSTANCE;
        });
    }
}
