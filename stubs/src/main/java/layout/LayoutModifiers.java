// Stand-in for Compose's ColumnScope.weight(1f) under the name the code calls (expand): the child
// takes the column's free height.
package layout;

import ui.UiModifier;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static UiModifier expand(UiModifier modifier) {
        return modifier.then(new C.M(1f, true));
    }
}
