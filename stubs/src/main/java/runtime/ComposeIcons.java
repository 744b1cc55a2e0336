// Stand-in for the static helpers of Compose's runtime that the code calls under this name.
package runtime;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeIcons {
    /** A local with no default, read where the code only needs the runtime's companion. */
    public static final ComposeScope INSTANCE = new ComposeScope(() -> null);

    private ComposeIcons() {
    }

    /** The changed flags a restart passes on; this runtime never skips, so they pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    // Added for app.api2.DispatchedCallback: Compose's derivedStateOf, a state whose value is the
    // calculation's result, worked out on each read.
    public static app.core.MutableStateHolder derivedStateOf(kotlin.jvm.functions.Function0 calculation) {
        // Compose caches the result and reruns the calculation only when a state it read changes;
        // here every read reruns it.
        return calculation::invoke;
    }

    // Added for app.api2.ComposeLambdaAdapter: Compose's CompositionLocalProvider, composing the
    // content with each value given to its local.
    public static void provideValues(composition.ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        for (composition.ProvidedValue value : values) {
            composer.startProvider(value.local, value.value);
        }
        content.invoke(composer, 0);
        for (composition.ProvidedValue value : values) {
            composer.endProvider(value.local);
        }
    }

    /** Sets {@code value} on the node being emitted, through {@code setter}. */
    public static void set(Composer composer, Function2 setter, Object value) {
        // Applies on every call and takes no slot; Compose's Updater.set remembers the value in a
        // slot and applies only while inserting or when the value differs from the remembered one.
        composer.apply(setter, value);
    }

    // Added for app.billing.ActivityNavigator: rememberCompositionContext, the composition that
    // subcompositions are made under.
    public static Composer rememberDensity(Composer composer) {
        // Gives the composer itself; Compose's rememberCompositionContext builds and remembers a
        // separate CompositionContext.
        return composer;
    }

    // Added for app.billing.ActivityNavigator: the runtime's invalidApplier.
    public static void invalidComposerState() {
        Effects.invalidApplier();
    }

    // Added for app.billing.ActivityNavigator: set under the name it calls.
    public static void setComposeValue(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    // Added for app.billing.ActivityNavigator: SideEffect.
    public static void sideEffect(Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    // Added for app.billing.ActivityNavigator: rememberUpdatedState.
    public static MutableState rememberCurrentFrame(Object value, Composer composer) {
        return Effects.rememberUpdated(value, composer);
    }

    // Added for app.billing.ActivityNavigator: DisposableEffect, which it calls under this name.
    public static void LaunchedEffect(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    // Added for app.picker.InstitutionPickerSheetLambda: whether the group at address of a slot
    // table (five ints a group, flags second) is a node.
    // Added for app.layout.ErrorCallback: the runtime's internal error (x), and the first slot of a
    // group (j, its data anchor) and of its data past the node, key and aux slots (s).
    public static void x(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }

    public static int j(int[] groups, int address) {
        return groups[address * 5 + 4];
    }

    public static int s(int[] groups, int address) {
        return groups[address * 5 + 4] + Integer.bitCount(groups[address * 5 + 1] >>> 28);
    }

    // Added for app.layout.ErrorCallback: drops the invalidations of the groups from start to end;
    // the host runtime records none.
    public static void r(java.util.List invalidations, int start, int end) {
    }

    public static boolean containsGroup(int[] groups, int address) {
        return (groups[address * 5 + 1] & 0x40000000) != 0;
    }

    // Added for app.input.IntStateHolder: mutableStateOf under the name it calls.
    public static MutableState createState(Object value, RuntimeMarker policy) {
        return Effects.mutableStateOf(value, policy);
    }

    // Added for app.billing.ComposeUtils: rememberUpdatedState, the runtime's invalidApplier and
    // the node setter call, under the names it calls.
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return Effects.rememberUpdated(value, composer);
    }

    public static void invalidApplier() {
        Effects.invalidApplier();
    }

    public static void update(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    // Added for app.chip.ChipSelectableModifier: rememberUpdatedState, mutableStateOf and the
    // coroutine context of the composition's effects, under the names it calls.
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return Effects.rememberUpdated(value, composer);
    }

    public static MutableState mutableState(Object value, RuntimeMarker policy) {
        return Effects.mutableStateOf(value, policy);
    }

    public static kotlin.coroutines.CoroutineContext effectContext(Composer composer) {
        return Effects.compositionContext(composer);
    }

    // Added for app.support.MultiHandler: mutableStateOf of a given type under the name it calls.
    public static <T> MutableState<T> mutableStateOf(T value, RuntimeMarker policy) {
        return Effects.mutableStateOf(value, policy);
    }

    // Added for app.shared.helpers.DialogUtils: the runtime's invalidApplier (E), Updater.set (N),
    // rememberUpdatedState (J), DisposableEffect of two keys (c) and LaunchedEffect of one key (d),
    // under the names it calls.
    public static void E() {
        Effects.invalidApplier();
    }

    public static void N(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static MutableState J(Object value, Composer composer) {
        return Effects.rememberUpdated(value, composer);
    }

    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        Effects.disposableEffect(java.util.Arrays.asList(key1, key2), effect, composer);
    }

    public static void d(Composer composer, Function2 block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    // Added for app.api.SwitchLambda: whether a composition trace is being recorded (a), never
    // here; and DisposableEffect of one key under its minified name (b).
    public static final boolean a = false;

    public static void b(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }
}
