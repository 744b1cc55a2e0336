// Stand-in for AppCompat's ContextThemeWrapper (minified m.d_2, also imported as
// m.ContextThemeWrapper): a context whose theme is the base theme with the given style applied.
package m;

import android.content.Context;

public class d_2 extends android.view.ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
