// Stand-in for the default onTextLayout callbacks of Compose's BasicTextField: they do nothing.
package textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldCallbacks {
    public static final Function1<Object, Object> VALUE_LAYOUT = layout -> Unit.INSTANCE;
    public static final Function1<Object, Object> STRING_LAYOUT = layout -> Unit.INSTANCE;

    private FieldCallbacks() {
    }
}
