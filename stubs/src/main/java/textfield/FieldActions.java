// Stand-in for Compose's KeyboardActions: what the keyboard's action key runs (none by default).
package textfield;

import kotlin.jvm.functions.Function1;

public class FieldActions {
    public static final FieldActions DEFAULT = new FieldActions(null);

    public final Function1 onDone;

    public FieldActions(Function1 onDone) {
        this.onDone = onDone;
    }
}
