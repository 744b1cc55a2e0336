// Stand-in for androidx.core's ContextCompat (minified a1.a): c() is getColorStateList.
package a1;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {
    private a_2() {
    }

    /**
     * This calls Context.getColorStateList directly, which needs API 23, while ContextCompat falls
     * back to the resources on older releases.
     */
    public static ColorStateList c(Context context, int colorRes) {
        return context.getColorStateList(colorRes);
    }
}
