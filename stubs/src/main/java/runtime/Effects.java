// Stand-in for Compose's state and effect functions (mutableStateOf, SideEffect, LaunchedEffect,
// DisposableEffect, collectAsState, rememberUpdatedState) on the host composer: the states are
// mutableStateOf's snapshot states, effects run during composition, and launched blocks start at
// once on an unconfined coroutine scope.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class Effects {
    private Effects() {
    }

    /** What a DisposableEffect block receives: it builds the disposal of the effect. */
    public static final class DisposableScope {
        public Disposable onDispose(Function0 block) {
            return new Disposable(block);
        }
    }

    /** The disposal of a DisposableEffect, run when its key changes. */
    public static final class Disposable {
        private final Function0 block;

        Disposable(Function0 block) {
            this.block = block;
        }

        public void dispose() {
            block.invoke();
        }
    }

    public static MutableState mutableStateOf(Object value, RuntimeMarker policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        effect.invoke();
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffectKeyed(Object key1, Object key2, Function2 block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    // Added for app.api2.DispatchedCallback: LaunchedEffect keyed on every value of keys.
    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        launch(composer, block, keys);
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        ComposeIcons.set(composer, setter, value);
    }

    /**
     * Only the flow's current value at this composition is read; Compose's collectAsState also
     * collects the flow and updates the state on each later emission.
     */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        MutableState state = rememberState(composer, flow.getValue());
        state.setValue(flow.getValue());
        return state;
    }

    public static MutableState collectAsStateWith(StateFlow flow, Object initial, Object context,
            Composer composer, int defaults) {
        return collectAsState(flow, composer);
    }

    /** The coroutine context scopes remembered in this composition run on. */
    public static CoroutineContext compositionContext(Composer composer) {
        return Dispatchers.getUnconfined();
    }

    public static MutableState rememberUpdated(Object value, Composer composer) {
        MutableState state = rememberState(composer, value);
        state.setValue(value);
        return state;
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object previous = composer.rememberedValue();
        if (changed || previous == Composer.Empty) {
            if (previous instanceof Disposable) {
                ((Disposable) previous).dispose();
            }
            composer.updateRememberedValue(effect.invoke(new DisposableScope()));
        }
    }

    private static MutableState rememberState(Composer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotStateKt.mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableState) slot;
    }

    private static void launch(Composer composer, Function2 block, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object previous = composer.rememberedValue();
        if (changed || previous == Composer.Empty) {
            if (previous instanceof Job) {
                ((Job) previous).cancel((java.util.concurrent.CancellationException) null);
            }
            // Compose also cancels a LaunchedEffect's job when the effect leaves the composition;
            // here the job is cancelled only when a key changes.
            Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
            composer.updateRememberedValue(job);
        }
    }
}
