// Stand-in for Compose's Modifier companion (minified name): l, the empty modifier, which is
// ui.EmptyModifier.
package Z;

import ui.EmptyModifier;

public final class i_2 {
    /** The empty modifier. */
    public static final EmptyModifier l = EmptyModifier.INSTANCE;

    private i_2() {
    }
}
