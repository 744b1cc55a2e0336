// Stand-in for Compose's ColumnScopeInstance (minified C.A): c gives a child the whole free height
// (weight 1, filling it).
package C;

import ui.UiModifier;

public final class A_2 {
    private A_2() {
    }

    public static UiModifier c(UiModifier modifier) {
        return modifier.then(new M(1f, true));
    }
}
