// Stand-in for Compose's CompositionLocal: a key whose value composables read from the composer,
// falling back to a default.
package runtime;

import kotlin.jvm.functions.Function0;

public class ComposeScope {
    private final Function0 defaultValue;

    public ComposeScope(Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getDefault() {
        return defaultValue.invoke();
    }
}
