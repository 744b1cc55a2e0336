// Stand-in for Compose's Arrangement (minified name): a is the horizontal Start arrangement,
// children packed at the start with no spacing.
package C;

import layout.Arrangements;

public final class i_2 {
    public static final Arrangements a = new Arrangements(0f);

    private i_2() {
    }

    // Added for app.shared.helpers.DialogUtils: Arrangement.Top (c), children packed at the top.
    public static final Arrangements c = Arrangements.TOP;
}
