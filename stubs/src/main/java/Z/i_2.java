// Stand-in for Compose's Modifier companion, the empty modifier (minified name).
package Z;

import modifiers.Modifier;

public final class i_2 implements Modifier {
    /** The empty modifier. */
    public static final i_2 l = new i_2();

    private i_2() {
    }
}
