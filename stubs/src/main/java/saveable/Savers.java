// Stand-in for Compose's autoSaver: saves and restores a value as it is.
package saveable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Savers {
    public static final StateSaver AUTO = new StateSaver((Function1<Object, Object>) value -> value,
            (Function2<Object, Object, Object>) (scope, value) -> value);

    private Savers() {
    }

    // Added for app.shared.helpers.DialogUtils: the autoSaver under its minified name.
    public static final StateSaver a = AUTO;
}
