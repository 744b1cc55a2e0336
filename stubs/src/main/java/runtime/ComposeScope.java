// Stand-in for Compose's CompositionLocal: a key whose value composables read from the composer,
// falling back to a default.
package runtime;

import kotlin.jvm.functions.Function0;

public class ComposeScope<T> {
    private final Function0 defaultValue;

    public ComposeScope(Function0<? extends T> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getDefault() {
        return defaultValue.invoke();
    }

    // Added for app.billing.StringFormatter: CompositionLocal.current, the value in the composition
    // being composed.
    @SuppressWarnings("unchecked")
    public T getCurrent() {
        return (T) Composer.current().consume(this);
    }

    // Added for app.api.SwitchLambda: the state a provided value is read from (minified x0), kept
    // up to date with the value across compositions.
    public androidx.compose.runtime.State x0(Object value, Composer composer) {
        return Effects.rememberUpdated(value, composer);
    }
}
